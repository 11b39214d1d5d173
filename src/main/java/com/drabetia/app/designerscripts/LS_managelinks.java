/*
 * Lays out a screen as a header bar across the top with a content area filling the rest. A back
 * control sits at the bar's right end with a title to its left, and a square view sits at its left
 * end with a small tnots view near that square's right edge. A progress bar and a refresh button
 * are centred on the whole screen. The bar's height depends on screen size and orientation, and
 * every header view copies it, so panel1 is sized first.
 */
package com.drabetia.app.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_managelinks {

 public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
             views.get("panel1").vw.setLeft((int)((0)*scale));
views.get("panel1").vw.setWidth((int)((1 * width - (0))));
// Screens above 6.5 get a 64-unit bar and portrait screens a 56-unit bar, both multiplied by
// scale. When neither applies, panel1 keeps the height it had after scaleAll.
if (LayoutBuilder.getScreenSize() > 6.5) {
views.get("panel1").vw.setHeight((int)((64.0*scale)));
} 
 else if (BA.ObjectToBoolean(String.valueOf((LayoutBuilder.isPortrait())))) {
views.get("panel1").vw.setHeight((int)((56.0*scale)));
} 
;
views.get("backbtn").vw.setWidth((int)((views.get("panel1").vw.getHeight())));
views.get("backbtn").vw.setHeight((int)((views.get("panel1").vw.getHeight())));
views.get("backbtn").vw.setLeft((int)((1 * width - (views.get("backbtn").vw.getWidth()))));
views.get("backbtn").vw.setTop((int)(0));

views.get("title").vw.setWidth((int)((0.6*width)));
views.get("title").vw.setHeight((int)((views.get("panel1").vw.getHeight())));
views.get("title").vw.setLeft((int)((views.get("backbtn").vw.getLeft())-views.get("title").vw.getWidth()));
views.get("title").vw.setTop((int)(0));

views.get("newlinklbl").vw.setWidth((int)((views.get("panel1").vw.getHeight())));
views.get("newlinklbl").vw.setHeight((int)((views.get("panel1").vw.getHeight())));
views.get("newlinklbl").vw.setLeft((int)(0));
views.get("newlinklbl").vw.setTop((int)(0));

views.get("tnots").vw.setHeight((int)((0.06*width)));
views.get("tnots").vw.setWidth((int)((0.08*width)));
// tnots is first centred vertically in the bar and then raised by 0.02 of the width. Its left is
// the square's right edge minus its own 0.08-width, so the two right edges align. With a width of
// 1000 and a bar of 112, it is 80 by 60 at a top of 6 and a left of 32.
views.get("tnots").vw.setTop((int)((views.get("panel1").vw.getHeight()-views.get("tnots").vw.getHeight())/2.0 - ( 0.02*width)));
views.get("tnots").vw.setLeft((int)((views.get("newlinklbl").vw.getLeft() + views.get("newlinklbl").vw.getWidth()- ( 0.08*width))));

views.get("progressbar1").vw.setWidth((int)((0.12*width)));
views.get("progressbar1").vw.setHeight((int)((0.12*width)));
views.get("progressbar1").vw.setLeft((int)((0.5*width-views.get("progressbar1").vw.getWidth()/2)));
views.get("progressbar1").vw.setTop((int)((0.5*height-views.get("progressbar1").vw.getHeight()/2)));

views.get("btnrefresh").vw.setWidth((int)((0.35*width)));
views.get("btnrefresh").vw.setHeight((int)((0.12*width)));
views.get("btnrefresh").vw.setLeft((int)((0.5*width-views.get("btnrefresh").vw.getWidth()/2)));
views.get("btnrefresh").vw.setTop((int)((0.5*height-views.get("btnrefresh").vw.getHeight()/2)));

views.get("homecontent").vw.setLeft((int)((0)*scale));
views.get("homecontent").vw.setWidth((int)((1 * width - (0))));
views.get("homecontent").vw.setTop((int)((views.get("panel1").vw.getTop())+views.get("panel1").vw.getHeight()));
// The content area takes all height below the bar, so its bottom always meets the screen's bottom.
views.get("homecontent").vw.setHeight((int)((1 * height - ((views.get("panel1").vw.getTop())+views.get("panel1").vw.getHeight()))));

}
}
