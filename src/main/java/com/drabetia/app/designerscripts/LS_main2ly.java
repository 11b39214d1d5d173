/*
 * Lays out one screen from the screen width alone. The layout has a full-width slider panel on
 * top, then five stacked sections, and views named progressbar and btnrefresh centred over each
 * section's strip. Each section is a header row with an icon at the right edge, a text view to its
 * left and a third view near the left edge, followed by a full-width horizontal strip. The single
 * static method changes each view's bounds in place. Each row's top is read from the bottom of the
 * view placed just before it, so the statements must keep this order. Every size is a fraction of
 * width, so the proportions hold on any screen.
 */
package com.drabetia.app.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_main2ly {

 /**
  * Every key read here must be in the map, otherwise get returns null and the .vw access throws a
  * NullPointerException. The scale argument only appears multiplied by zero, so every left of zero
  * stays zero.
  */
 public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// Autoscaling runs first, so the explicit sizes and positions below overwrite whatever it produced
// for the views they touch.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
            // The slider panel spans the whole width with a height of 0.4 of the width; at a width
            // of 1080 that is 432, and its bottom is where the first section begins.
            views.get("sliderpanel").vw.setLeft((int)((0)*scale));
views.get("sliderpanel").vw.setWidth((int)((1 * width - (0))));
views.get("sliderpanel").vw.setHeight((int)((0.4*width)));
views.get("sliderpanel").vw.setTop((int)(0));

// The icon is a square of 0.13 of the width placed flush with the right edge. At 1080 the cast
// truncates 140.4 to 140, giving a left of 940. The width must be set before the left because the
// left is computed from it.
views.get("entertainmenticon").vw.setWidth((int)((0.13*width)));
views.get("entertainmenticon").vw.setHeight((int)((0.13*width)));
views.get("entertainmenticon").vw.setLeft((int)((1 * width - (views.get("entertainmenticon").vw.getWidth()))));
views.get("entertainmenticon").vw.setTop((int)((views.get("sliderpanel").vw.getTop())+views.get("sliderpanel").vw.getHeight()));

// The text view abuts the icon's left side: at 1080 it is 648 wide, so its left is 940 - 648 =
// 292.
views.get("entertainmenttxt").vw.setWidth((int)((0.6*width)));
views.get("entertainmenttxt").vw.setHeight((int)((0.13*width)));
views.get("entertainmenttxt").vw.setLeft((int)((views.get("entertainmenticon").vw.getLeft())-views.get("entertainmenttxt").vw.getWidth()));
views.get("entertainmenttxt").vw.setTop((int)((views.get("sliderpanel").vw.getTop())+views.get("sliderpanel").vw.getHeight()));

// The third view sits 0.02 of the width from the left edge. At 1080 that is 216 wide at a left of
// 21, because the cast truncates 21.6.
views.get("allsargarmi").vw.setWidth((int)((0.2*width)));
views.get("allsargarmi").vw.setHeight((int)((0.13*width)));
views.get("allsargarmi").vw.setLeft((int)((0.02*width)));
views.get("allsargarmi").vw.setTop((int)((views.get("sliderpanel").vw.getTop())+views.get("sliderpanel").vw.getHeight()));

// The strip's top comes from the icon's bottom, not from the text or third view, which only lines
// up because all three share the 0.13-width height. At 1080 its top is 432 + 140 = 572 and its
// height is 313.
views.get("sargarmihscroll").vw.setLeft((int)((0)*scale));
views.get("sargarmihscroll").vw.setWidth((int)((1 * width - (0))));
views.get("sargarmihscroll").vw.setHeight((int)((0.29*width)));
views.get("sargarmihscroll").vw.setTop((int)((views.get("entertainmenticon").vw.getTop())+views.get("entertainmenticon").vw.getHeight()));

// The second section repeats the first pattern, starting at the previous strip's bottom: 572 + 313
// = 885 at a width of 1080.
views.get("newsicon").vw.setWidth((int)((0.13*width)));
views.get("newsicon").vw.setHeight((int)((0.13*width)));
views.get("newsicon").vw.setLeft((int)((1 * width - (views.get("newsicon").vw.getWidth()))));
views.get("newsicon").vw.setTop((int)((views.get("sargarmihscroll").vw.getTop())+views.get("sargarmihscroll").vw.getHeight()));

views.get("newstxt").vw.setWidth((int)((0.6*width)));
views.get("newstxt").vw.setHeight((int)((0.13*width)));
// The left is taken from entertainmenticon rather than newsicon. The two are equal because every
// icon has the same width and sits at the right edge, but entertainmenticon must already be
// placed.
views.get("newstxt").vw.setLeft((int)((views.get("entertainmenticon").vw.getLeft())-views.get("newstxt").vw.getWidth()));
views.get("newstxt").vw.setTop((int)((views.get("sargarmihscroll").vw.getTop())+views.get("sargarmihscroll").vw.getHeight()));

views.get("allnews").vw.setWidth((int)((0.2*width)));
views.get("allnews").vw.setHeight((int)((0.13*width)));
views.get("allnews").vw.setLeft((int)((0.02*width)));
views.get("allnews").vw.setTop((int)((views.get("sargarmihscroll").vw.getTop())+views.get("sargarmihscroll").vw.getHeight()));

views.get("newshscroll").vw.setLeft((int)((0)*scale));
views.get("newshscroll").vw.setWidth((int)((1 * width - (0))));
views.get("newshscroll").vw.setHeight((int)((0.29*width)));
views.get("newshscroll").vw.setTop((int)((views.get("newsicon").vw.getTop())+views.get("newsicon").vw.getHeight()));

// The third section starts at newshscroll's bottom, so any height change in an earlier row shifts
// this row and every row below it.
views.get("culturalicon").vw.setWidth((int)((0.13*width)));
views.get("culturalicon").vw.setHeight((int)((0.13*width)));
views.get("culturalicon").vw.setLeft((int)((1 * width - (views.get("culturalicon").vw.getWidth()))));
views.get("culturalicon").vw.setTop((int)((views.get("newshscroll").vw.getTop())+views.get("newshscroll").vw.getHeight()));

views.get("culturaltxt").vw.setWidth((int)((0.6*width)));
views.get("culturaltxt").vw.setHeight((int)((0.13*width)));
views.get("culturaltxt").vw.setLeft((int)((views.get("entertainmenticon").vw.getLeft())-views.get("culturaltxt").vw.getWidth()));
views.get("culturaltxt").vw.setTop((int)((views.get("newshscroll").vw.getTop())+views.get("newshscroll").vw.getHeight()));

views.get("allmazhabi").vw.setWidth((int)((0.2*width)));
views.get("allmazhabi").vw.setHeight((int)((0.13*width)));
views.get("allmazhabi").vw.setLeft((int)((0.02*width)));
views.get("allmazhabi").vw.setTop((int)((views.get("newshscroll").vw.getTop())+views.get("newshscroll").vw.getHeight()));

views.get("mazhabihscroll").vw.setLeft((int)((0)*scale));
views.get("mazhabihscroll").vw.setWidth((int)((1 * width - (0))));
views.get("mazhabihscroll").vw.setHeight((int)((0.29*width)));
views.get("mazhabihscroll").vw.setTop((int)((views.get("culturalicon").vw.getTop())+views.get("culturalicon").vw.getHeight()));

// The fourth section follows mazhabihscroll; each section adds 140 + 313 = 453 at a width of 1080,
// so this row's top is 1791.
views.get("othericon").vw.setWidth((int)((0.13*width)));
views.get("othericon").vw.setHeight((int)((0.13*width)));
views.get("othericon").vw.setLeft((int)((1 * width - (views.get("othericon").vw.getWidth()))));
views.get("othericon").vw.setTop((int)((views.get("mazhabihscroll").vw.getTop())+views.get("mazhabihscroll").vw.getHeight()));

views.get("othertxt").vw.setWidth((int)((0.6*width)));
views.get("othertxt").vw.setHeight((int)((0.13*width)));
views.get("othertxt").vw.setLeft((int)((views.get("entertainmenticon").vw.getLeft())-views.get("othertxt").vw.getWidth()));
views.get("othertxt").vw.setTop((int)((views.get("mazhabihscroll").vw.getTop())+views.get("mazhabihscroll").vw.getHeight()));

views.get("allothers").vw.setWidth((int)((0.2*width)));
views.get("allothers").vw.setHeight((int)((0.13*width)));
views.get("allothers").vw.setLeft((int)((0.02*width)));
views.get("allothers").vw.setTop((int)((views.get("mazhabihscroll").vw.getTop())+views.get("mazhabihscroll").vw.getHeight()));

views.get("othershscroll").vw.setLeft((int)((0)*scale));
views.get("othershscroll").vw.setWidth((int)((1 * width - (0))));
views.get("othershscroll").vw.setHeight((int)((0.29*width)));
views.get("othershscroll").vw.setTop((int)((views.get("othericon").vw.getTop())+views.get("othericon").vw.getHeight()));

// In the last section the strip's bottom is the lowest edge of the layout: 2244 + 140 + 313 = 2697
// at a width of 1080. Nothing here compares that with height.
views.get("allicon").vw.setWidth((int)((0.13*width)));
views.get("allicon").vw.setHeight((int)((0.13*width)));
views.get("allicon").vw.setLeft((int)((1 * width - (views.get("allicon").vw.getWidth()))));
views.get("allicon").vw.setTop((int)((views.get("othershscroll").vw.getTop())+views.get("othershscroll").vw.getHeight()));

views.get("alltxt").vw.setWidth((int)((0.6*width)));
views.get("alltxt").vw.setHeight((int)((0.13*width)));
views.get("alltxt").vw.setLeft((int)((views.get("entertainmenticon").vw.getLeft())-views.get("alltxt").vw.getWidth()));
views.get("alltxt").vw.setTop((int)((views.get("othershscroll").vw.getTop())+views.get("othershscroll").vw.getHeight()));

views.get("allall").vw.setWidth((int)((0.2*width)));
views.get("allall").vw.setHeight((int)((0.13*width)));
views.get("allall").vw.setLeft((int)((0.02*width)));
views.get("allall").vw.setTop((int)((views.get("othershscroll").vw.getTop())+views.get("othershscroll").vw.getHeight()));

views.get("allhscroll").vw.setLeft((int)((0)*scale));
views.get("allhscroll").vw.setWidth((int)((1 * width - (0))));
views.get("allhscroll").vw.setHeight((int)((0.29*width)));
views.get("allhscroll").vw.setTop((int)((views.get("allicon").vw.getTop())+views.get("allicon").vw.getHeight()));

// Horizontal centring uses the integer width divided by 2 with integer division. At 1080 the bar
// is 129 wide, so its left is 540 - 64 = 476. Its top is (313 - 129) / 2.0 + 572 = 664, centring
// it vertically in sargarmihscroll.
views.get("progressbar1").vw.setWidth((int)((0.12*width)));
views.get("progressbar1").vw.setHeight((int)((0.12*width)));
views.get("progressbar1").vw.setLeft((int)((0.5*width-views.get("progressbar1").vw.getWidth()/2)));
views.get("progressbar1").vw.setTop((int)((views.get("sargarmihscroll").vw.getHeight()-views.get("progressbar1").vw.getHeight())/2.0+views.get("sargarmihscroll").vw.getTop()));

// The button is 0.35 by 0.12 of the width and is centred on the same strip as progressbar1. At
// 1080 it is 378 by 129 at a left of 351 and a top of 664, so the two overlap.
views.get("btnrefresh1").vw.setWidth((int)((0.35*width)));
views.get("btnrefresh1").vw.setHeight((int)((0.12*width)));
views.get("btnrefresh1").vw.setLeft((int)((0.5*width-views.get("btnrefresh1").vw.getWidth()/2)));
views.get("btnrefresh1").vw.setTop((int)((views.get("sargarmihscroll").vw.getHeight()-views.get("btnrefresh1").vw.getHeight())/2.0+views.get("sargarmihscroll").vw.getTop()));

views.get("progressbar2").vw.setWidth((int)((0.12*width)));
views.get("progressbar2").vw.setHeight((int)((0.12*width)));
views.get("progressbar2").vw.setLeft((int)((0.5*width-views.get("progressbar2").vw.getWidth()/2)));
// The vertical offset uses progressbar1's height instead of this bar's own. The value matches
// because both come from 0.12 of the width, but progressbar1 must be sized before this line runs.
views.get("progressbar2").vw.setTop((int)((views.get("newshscroll").vw.getHeight()-views.get("progressbar1").vw.getHeight())/2.0+views.get("newshscroll").vw.getTop()));

views.get("progressbar3").vw.setWidth((int)((0.12*width)));
views.get("progressbar3").vw.setHeight((int)((0.12*width)));
views.get("progressbar3").vw.setLeft((int)((0.5*width-views.get("progressbar3").vw.getWidth()/2)));
views.get("progressbar3").vw.setTop((int)((views.get("mazhabihscroll").vw.getHeight()-views.get("progressbar1").vw.getHeight())/2.0+views.get("mazhabihscroll").vw.getTop()));

views.get("btnrefresh3").vw.setWidth((int)((0.35*width)));
views.get("btnrefresh3").vw.setHeight((int)((0.12*width)));
views.get("btnrefresh3").vw.setLeft((int)((0.5*width-views.get("btnrefresh3").vw.getWidth()/2)));
// Each later button likewise centres on its strip using btnrefresh1's height, which equals its own
// 0.12-width height.
views.get("btnrefresh3").vw.setTop((int)((views.get("mazhabihscroll").vw.getHeight()-views.get("btnrefresh1").vw.getHeight())/2.0+views.get("mazhabihscroll").vw.getTop()));

views.get("progressbar4").vw.setWidth((int)((0.12*width)));
views.get("progressbar4").vw.setHeight((int)((0.12*width)));
views.get("progressbar4").vw.setLeft((int)((0.5*width-views.get("progressbar4").vw.getWidth()/2)));
views.get("progressbar4").vw.setTop((int)((views.get("othershscroll").vw.getHeight()-views.get("progressbar1").vw.getHeight())/2.0+views.get("othershscroll").vw.getTop()));

views.get("btnrefresh4").vw.setWidth((int)((0.35*width)));
views.get("btnrefresh4").vw.setHeight((int)((0.12*width)));
views.get("btnrefresh4").vw.setLeft((int)((0.5*width-views.get("btnrefresh4").vw.getWidth()/2)));
views.get("btnrefresh4").vw.setTop((int)((views.get("othershscroll").vw.getHeight()-views.get("btnrefresh1").vw.getHeight())/2.0+views.get("othershscroll").vw.getTop()));

views.get("progressbar5").vw.setWidth((int)((0.12*width)));
views.get("progressbar5").vw.setHeight((int)((0.12*width)));
views.get("progressbar5").vw.setLeft((int)((0.5*width-views.get("progressbar5").vw.getWidth()/2)));
views.get("progressbar5").vw.setTop((int)((views.get("allhscroll").vw.getHeight()-views.get("progressbar1").vw.getHeight())/2.0+views.get("allhscroll").vw.getTop()));

views.get("btnrefresh5").vw.setWidth((int)((0.35*width)));
views.get("btnrefresh5").vw.setHeight((int)((0.12*width)));
views.get("btnrefresh5").vw.setLeft((int)((0.5*width-views.get("btnrefresh5").vw.getWidth()/2)));
views.get("btnrefresh5").vw.setTop((int)((views.get("allhscroll").vw.getHeight()-views.get("btnrefresh1").vw.getHeight())/2.0+views.get("allhscroll").vw.getTop()));

// Although it comes last, btnrefresh2 reads only newshscroll and btnrefresh1, and both are placed
// earlier, so it lands centred on the news strip.
views.get("btnrefresh2").vw.setWidth((int)((0.35*width)));
views.get("btnrefresh2").vw.setHeight((int)((0.12*width)));
views.get("btnrefresh2").vw.setLeft((int)((0.5*width-views.get("btnrefresh2").vw.getWidth()/2)));
views.get("btnrefresh2").vw.setTop((int)((views.get("newshscroll").vw.getHeight()-views.get("btnrefresh1").vw.getHeight())/2.0+views.get("newshscroll").vw.getTop()));

}
}
