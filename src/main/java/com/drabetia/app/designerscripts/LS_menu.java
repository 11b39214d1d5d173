/*
 * Sizes and places every view of a menu screen, and of three full-screen overlays drawn over it,
 * in one pass. Each value comes from width, height, scale or from geometry already given to an
 * earlier view, so statement order is part of the logic: moving a line above the view it reads
 * would pick up that view's value from before this pass. The main screen is a stack of panels
 * (panel1 to panel5) holding icon rows with captions. Each overlay (panelabout, paneletelaeih,
 * panelupdate) centres an inner panel that holds a title, a divider and buttons.
 */
package com.drabetia.app.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Holds only the static layout routine; it keeps no state between calls.
 */
public class LS_menu {
/**
 * Lays out the menu screen and its about, etelaeih and update overlays for a width by height area.
 * scale multiplies fixed sizes such as the one-unit divider lines. Every name looked up must exist
 * in views: LinkedHashMap.get returns null for a missing key, and the following .vw access then
 * throws NullPointerException.
 */
public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {

		// Scaling runs on the whole map before any explicit geometry, so the sizes set below
		// replace the scaled ones. Views that are only moved here, such as the caption labels and
		// the inner icons, keep the size scaleAll left them.
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
	
	//Layout Controls
	views.get("panel1").vw.setLeft((int)(0));	
	views.get("panel1").vw.setWidth((int)(1*width-0));
	// panel1 starts 0.10*height above the screen, and its height of 0.52*height puts its bottom at
	// 0.42*height. With height 2000: top -200, height 1040, bottom 840.
	views.get("panel1").vw.setTop((int)(0-0.10*height));
	views.get("panel1").vw.setHeight((int)(0.42*height-(0-0.1*height)));
	
	views.get("panel2").vw.setLeft((int)(0.02*width));
	views.get("panel2").vw.setWidth((int)(0.98*width-0.02*width));
	// panel2's top is 0.23*height above panel1's bottom, so the two panels overlap. Its height
	// works out to 0.38*height, so it spans 0.19*height to 0.57*height. Example: top 840-460=380,
	// height 760.
	views.get("panel2").vw.setTop((int)(views.get("panel1").vw.getTop()+views.get("panel1").vw.getHeight()-0.23*height));
	views.get("panel2").vw.setHeight((int)((views.get("panel1").vw.getTop()+views.get("panel1").vw.getHeight()+0.15*height)-(views.get("panel1").vw.getTop()+views.get("panel1").vw.getHeight()-0.23*height)));
	
	// imageview1 is a square sized from height. Its top is 0.17*height above panel2, which is
	// 0.02*height, or 40 with height 2000.
	views.get("imageview1").vw.setHeight((int)(0.10*height));
	views.get("imageview1").vw.setWidth((int)(0.10*height));
	views.get("imageview1").vw.setTop((int)(views.get("panel2").vw.getTop()-0.17*height));
	views.get("imageview1").vw.setLeft((int)(0.5*width-views.get("imageview1").vw.getWidth()/2));
	
	views.get("label1").vw.setHeight((int)(0.06*height));
	views.get("label1").vw.setWidth((int)(0.4*width));
	// label1 sits directly under the image, ending at 0.18*height, just above panel2's top at
	// 0.19*height.
	views.get("label1").vw.setTop(views.get("imageview1").vw.getTop()+views.get("imageview1").vw.getHeight());
	views.get("label1").vw.setLeft((int)(0.5*width-views.get("label1").vw.getWidth()/2));
	
	// The social icons share telegram's 0.07*height square. The 0.22*width gaps place them in a
	// three-column grid whose centre column is telegram, twitter and eita.
	views.get("telegram").vw.setHeight((int)(0.07*height));
	views.get("telegram").vw.setWidth((int)(0.07*height));
	// Centred on half of panel2's width (0.48*width), not half the screen, so the icon grid lines
	// up only if it is measured inside panel2. With width 1000 and height 2000: 480-70=410.
	views.get("telegram").vw.setLeft((int)(views.get("panel2").vw.getWidth()/2.0-views.get("telegram").vw.getWidth()/2));
	views.get("telegram").vw.setTop((int)(0.02*height));
	
	// Each caption is centred under its icon by the icon's centre minus half the caption's own
	// width, which is whatever scaleAll produced.
	views.get("lbltel").vw.setTop(views.get("telegram").vw.getTop()+views.get("telegram").vw.getHeight());
	views.get("lbltel").vw.setLeft(views.get("telegram").vw.getLeft()+views.get("telegram").vw.getWidth()/2-views.get("lbltel").vw.getWidth()/2);
	
	views.get("whatsapp").vw.setHeight(views.get("telegram").vw.getHeight());
	views.get("whatsapp").vw.setWidth(views.get("telegram").vw.getWidth());
	// whatsapp goes one gap left of telegram: 410-220-140=50. instagram mirrors it at
	// 410+140+220=770, so the row stays symmetric about panel2's centre.
	views.get("whatsapp").vw.setLeft((int)(views.get("telegram").vw.getLeft()-0.22*width-views.get("whatsapp").vw.getWidth()));
	views.get("whatsapp").vw.setTop(views.get("telegram").vw.getTop());
	
	views.get("lblwhats").vw.setTop(views.get("whatsapp").vw.getTop()+views.get("whatsapp").vw.getHeight());
	views.get("lblwhats").vw.setLeft(views.get("whatsapp").vw.getLeft()+views.get("whatsapp").vw.getWidth()/2-views.get("lblwhats").vw.getWidth()/2);
	
	views.get("instagram").vw.setHeight(views.get("telegram").vw.getHeight());
	views.get("instagram").vw.setWidth(views.get("telegram").vw.getWidth());
	views.get("instagram").vw.setLeft((int)(views.get("telegram").vw.getLeft()+views.get("telegram").vw.getWidth()+0.22*width));
	views.get("instagram").vw.setTop(views.get("telegram").vw.getTop());
	
	views.get("lblinsta").vw.setTop(views.get("instagram").vw.getTop()+views.get("instagram").vw.getHeight());
	views.get("lblinsta").vw.setLeft(views.get("instagram").vw.getLeft()+views.get("instagram").vw.getWidth()/2-views.get("lblinsta").vw.getWidth()/2);
	
	views.get("twitter").vw.setHeight(views.get("telegram").vw.getHeight());
	views.get("twitter").vw.setWidth(views.get("telegram").vw.getWidth());
	// twitter shares telegram's centre line and is then lifted to the second row.
	views.get("twitter").vw.setLeft(views.get("telegram").vw.getLeft()+views.get("telegram").vw.getWidth()/2-views.get("twitter").vw.getWidth()/2);
	// Vertically centred in panel2's height, then raised by 0.015*height. Example: 380-30-70=280.
	views.get("twitter").vw.setTop((int)(views.get("panel2").vw.getHeight()/2.0-0.015*height-views.get("twitter").vw.getHeight()/2));
	
	views.get("lbltwit").vw.setTop(views.get("twitter").vw.getTop()+views.get("twitter").vw.getHeight());
	views.get("lbltwit").vw.setLeft(views.get("twitter").vw.getLeft()+views.get("twitter").vw.getWidth()/2-views.get("lbltwit").vw.getWidth()/2);
	
	views.get("likee").vw.setHeight(views.get("telegram").vw.getHeight());
	views.get("likee").vw.setWidth(views.get("telegram").vw.getWidth());
	views.get("likee").vw.setLeft((int)(views.get("twitter").vw.getLeft()-0.22*width-views.get("likee").vw.getWidth()));
	views.get("likee").vw.setTop(views.get("twitter").vw.getTop());
	
	views.get("lbllikee").vw.setTop(views.get("likee").vw.getTop()+views.get("likee").vw.getHeight());
	views.get("lbllikee").vw.setLeft(views.get("likee").vw.getLeft()+views.get("likee").vw.getWidth()/2-views.get("lbllikee").vw.getWidth()/2);
	
	views.get("tiktok").vw.setHeight(views.get("telegram").vw.getHeight());
	views.get("tiktok").vw.setWidth(views.get("telegram").vw.getWidth());
	views.get("tiktok").vw.setLeft((int)(views.get("twitter").vw.getLeft()+views.get("twitter").vw.getWidth()+0.22*width));
	views.get("tiktok").vw.setTop(views.get("twitter").vw.getTop());
	
	// The inner icon is centred on both axes inside the tiktok cell, keeping its scaled size.
	// eitaaicon and signalicon do the same with their cells.
	views.get("tiktokicon").vw.setLeft(views.get("tiktok").vw.getLeft()+views.get("tiktok").vw.getWidth()/2-views.get("tiktokicon").vw.getWidth()/2);
	views.get("tiktokicon").vw.setTop(views.get("tiktok").vw.getTop()+views.get("tiktok").vw.getHeight()/2-views.get("tiktokicon").vw.getHeight()/2);
	
	views.get("lbltik").vw.setTop(views.get("tiktok").vw.getTop()+views.get("tiktok").vw.getHeight());
	views.get("lbltik").vw.setLeft(views.get("tiktok").vw.getLeft()+views.get("tiktok").vw.getWidth()/2-views.get("lbltik").vw.getWidth()/2);
	
	views.get("eita").vw.setHeight(views.get("telegram").vw.getHeight());
	views.get("eita").vw.setWidth(views.get("telegram").vw.getWidth());
	views.get("eita").vw.setLeft(views.get("twitter").vw.getLeft()+views.get("twitter").vw.getWidth()/2-views.get("eita").vw.getWidth()/2);
	// The third row ends 0.05*height above panel2's bottom: 760-100-140=520.
	views.get("eita").vw.setTop((int)(views.get("panel2").vw.getHeight()-0.05*height-views.get("eita").vw.getHeight()));
	
	views.get("eitaaicon").vw.setLeft(views.get("eita").vw.getLeft()+views.get("eita").vw.getWidth()/2-views.get("eitaaicon").vw.getWidth()/2);
	views.get("eitaaicon").vw.setTop(views.get("eita").vw.getTop()+views.get("eita").vw.getHeight()/2-views.get("eitaaicon").vw.getHeight()/2);
	
	views.get("lbleita").vw.setTop(views.get("eita").vw.getTop()+views.get("eita").vw.getHeight());
	views.get("lbleita").vw.setLeft(views.get("eita").vw.getLeft()+views.get("eita").vw.getWidth()/2-views.get("lbleita").vw.getWidth()/2);
	
	views.get("signal").vw.setHeight(views.get("telegram").vw.getHeight());
	views.get("signal").vw.setWidth(views.get("telegram").vw.getWidth());
	views.get("signal").vw.setLeft((int)(views.get("eita").vw.getLeft()-0.22*width-views.get("signal").vw.getWidth()));
	// signal's bottom is aligned to eita's bottom. Because both copy telegram's height, its top
	// equals eita's top. pinterest below does the same.
	views.get("signal").vw.setTop(views.get("eita").vw.getTop()+views.get("eita").vw.getHeight()-views.get("signal").vw.getHeight());
	
	views.get("signalicon").vw.setLeft(views.get("signal").vw.getLeft()+views.get("signal").vw.getWidth()/2-views.get("signalicon").vw.getWidth()/2);
	views.get("signalicon").vw.setTop(views.get("signal").vw.getTop()+views.get("signal").vw.getHeight()/2-views.get("signalicon").vw.getHeight()/2);
	
	views.get("lblsignal").vw.setTop(views.get("signal").vw.getTop()+views.get("signal").vw.getHeight());
	views.get("lblsignal").vw.setLeft(views.get("signal").vw.getLeft()+views.get("signal").vw.getWidth()/2-views.get("lblsignal").vw.getWidth()/2);
	
	views.get("pinterest").vw.setHeight(views.get("telegram").vw.getHeight());
	views.get("pinterest").vw.setWidth(views.get("telegram").vw.getWidth());
	views.get("pinterest").vw.setLeft((int)(views.get("eita").vw.getLeft()+views.get("eita").vw.getWidth()+0.22*width));
	views.get("pinterest").vw.setTop(views.get("eita").vw.getTop()+views.get("eita").vw.getHeight()-views.get("pinterest").vw.getHeight());
	
	views.get("lblpint").vw.setTop(views.get("pinterest").vw.getTop()+views.get("pinterest").vw.getHeight());
	views.get("lblpint").vw.setLeft(views.get("pinterest").vw.getLeft()+views.get("pinterest").vw.getWidth()/2-views.get("lblpint").vw.getWidth()/2);
	
	views.get("panel3").vw.setLeft((int)(0.02*width));
	views.get("panel3").vw.setWidth((int)(0.98*width-0.02*width));
	// panel3 starts 0.02*height below panel2 and is 0.13*height tall. Together with panel4 and
	// panel5 (0.11*height each, same gaps), the stack ends at 0.98*height. Example: panel3 1180 to
	// 1440, panel5 ends at 1960 of 2000.
	views.get("panel3").vw.setTop((int)(views.get("panel2").vw.getTop()+views.get("panel2").vw.getHeight()+0.02*height));
	views.get("panel3").vw.setHeight((int)((views.get("panel2").vw.getTop()+views.get("panel2").vw.getHeight()+0.15*height)-(views.get("panel2").vw.getTop()+views.get("panel2").vw.getHeight()+0.02*height)));
	
	views.get("share").vw.setHeight((int)(0.06*height));
	views.get("share").vw.setWidth((int)(0.06*height));
	// share is centred on panel3's width, matching the icon rows above. about and rate sit one
	// 0.22*width gap to each side.
	views.get("share").vw.setLeft((int)(views.get("panel3").vw.getWidth()/2.0-views.get("share").vw.getWidth()/2));
	views.get("share").vw.setTop((int)(0.02*height));
	
	views.get("lblshare").vw.setLeft(views.get("share").vw.getLeft()+views.get("share").vw.getWidth()/2-views.get("lblshare").vw.getWidth()/2);
	views.get("lblshare").vw.setTop(views.get("share").vw.getTop()+views.get("share").vw.getHeight());
	
	views.get("about").vw.setHeight(views.get("share").vw.getHeight());
	views.get("about").vw.setWidth(views.get("share").vw.getWidth());
	views.get("about").vw.setLeft((int)(views.get("share").vw.getLeft()-0.22*width-views.get("about").vw.getWidth()));
	views.get("about").vw.setTop(views.get("share").vw.getTop());
	
	views.get("lblabout").vw.setLeft(views.get("about").vw.getLeft()+views.get("about").vw.getWidth()/2-views.get("lblabout").vw.getWidth()/2);
	views.get("lblabout").vw.setTop(views.get("about").vw.getTop()+views.get("about").vw.getHeight());
	
	views.get("rate").vw.setHeight(views.get("share").vw.getHeight());
	views.get("rate").vw.setWidth(views.get("share").vw.getWidth());
	views.get("rate").vw.setLeft((int)(views.get("share").vw.getLeft()+views.get("share").vw.getWidth()+0.22*width));
	views.get("rate").vw.setTop(views.get("share").vw.getTop());
	
	views.get("lblrate").vw.setLeft(views.get("rate").vw.getLeft()+views.get("rate").vw.getWidth()/2-views.get("lblrate").vw.getWidth()/2);
	views.get("lblrate").vw.setTop(views.get("rate").vw.getTop()+views.get("rate").vw.getHeight());
	
	views.get("panel4").vw.setLeft((int)(0.02*width));
	views.get("panel4").vw.setWidth((int)(0.98*width-0.02*width));
	views.get("panel4").vw.setTop((int)(views.get("panel3").vw.getTop()+views.get("panel3").vw.getHeight()+0.02*height));
	views.get("panel4").vw.setHeight((int)((views.get("panel3").vw.getTop()+views.get("panel3").vw.getHeight()+0.13*height)-(views.get("panel3").vw.getTop()+views.get("panel3").vw.getHeight()+0.02*height)));
	
	views.get("moreapps").vw.setWidth((int)(0.06*height));
	views.get("moreapps").vw.setHeight((int)(0.06*height));
	// The icon is 0.05*width from the left and vertically centred in panel4's height. Example:
	// (220-120)/2=50.
	views.get("moreapps").vw.setLeft((int)(0.05*width));
	views.get("moreapps").vw.setTop((int)(views.get("panel4").vw.getHeight()/2.0-views.get("moreapps").vw.getHeight()/2));
	
	// label2 and label3 share a left edge 0.03*width past the icon (50+120+30=200) and stack from
	// 0.01*height down.
	views.get("label2").vw.setLeft((int)(views.get("moreapps").vw.getLeft()+views.get("moreapps").vw.getWidth()+0.03*width));
	views.get("label2").vw.setTop((int)(0.01*height));
	views.get("label3").vw.setLeft((int)(views.get("moreapps").vw.getLeft()+views.get("moreapps").vw.getWidth()+0.03*width));
	views.get("label3").vw.setTop(views.get("label2").vw.getTop()+views.get("label2").vw.getHeight());
	
	views.get("lblarrow").vw.setWidth((int)(0.08*width));
	views.get("lblarrow").vw.setHeight((int)(0.08*width));
	// The arrow's left depends on label2's scaled width, so a wider label2 pushes the arrow right.
	views.get("lblarrow").vw.setLeft((int)(views.get("label2").vw.getLeft()+views.get("label2").vw.getWidth()+0.1*width));
	views.get("lblarrow").vw.setTop((int)(views.get("panel4").vw.getHeight()/2.0-views.get("lblarrow").vw.getHeight()/2));
	
	views.get("panel5").vw.setLeft((int)(0.02*width));
	views.get("panel5").vw.setWidth((int)(0.98*width-0.02*width));
	views.get("panel5").vw.setTop((int)(views.get("panel4").vw.getTop()+views.get("panel4").vw.getHeight()+0.02*height));
	views.get("panel5").vw.setHeight((int)((views.get("panel4").vw.getTop()+views.get("panel4").vw.getHeight()+0.13*height)-(views.get("panel4").vw.getTop()+views.get("panel4").vw.getHeight()+0.02*height)));
	
	views.get("changelang").vw.setWidth((int)(0.06*height));
	views.get("changelang").vw.setHeight((int)(0.06*height));
	views.get("changelang").vw.setLeft((int)(0.05*width));
	views.get("changelang").vw.setTop((int)(views.get("panel5").vw.getHeight()/2.0-views.get("changelang").vw.getHeight()/2));
	
	views.get("label5").vw.setLeft((int)(views.get("changelang").vw.getLeft()+views.get("changelang").vw.getWidth()+0.03*width));
	views.get("label5").vw.setTop((int)(0.01*height));
	// label4 is stacked under label5. The arrow below takes its left from label4's width, not
	// label5's.
	views.get("label4").vw.setLeft((int)(views.get("changelang").vw.getLeft()+views.get("changelang").vw.getWidth()+0.03*width));
	views.get("label4").vw.setTop(views.get("label5").vw.getTop()+views.get("label5").vw.getHeight());
	
	views.get("arrow").vw.setWidth((int)(0.08*width));
	views.get("arrow").vw.setHeight((int)(0.08*width));
	views.get("arrow").vw.setLeft((int)(views.get("label4").vw.getLeft()+views.get("label4").vw.getWidth()+0.1*width));
	views.get("arrow").vw.setTop((int)(views.get("panel5").vw.getHeight()/2.0-views.get("arrow").vw.getHeight()/2));
	
	// Full-screen overlay. Its inner panel is then centred on the screen.
	views.get("panelabout").vw.setLeft((int)(0));
	views.get("panelabout").vw.setWidth((int)(1*width-0));
	views.get("panelabout").vw.setTop((int)(0));
	views.get("panelabout").vw.setHeight((int)(1*height-0));
	// The left of 0.1*width is replaced two lines later by the centring formula, which gives
	// 0.05*width once the width is 0.9*width.
	views.get("panelabout2").vw.setLeft((int)(0.1*width));
	views.get("panelabout2").vw.setWidth((int)(1*width-0.1*width));
	
	// Height is taken from width, not height, so the dialog keeps its shape across screen heights.
	// With width 1000 and height 2000: 900 by 720 at left 50, top 640.
	views.get("panelabout2").vw.setHeight((int)(0.72*width));
	views.get("panelabout2").vw.setLeft((int)(0.5*width-views.get("panelabout2").vw.getWidth()/2));
	views.get("panelabout2").vw.setTop((int)(0.5*height-views.get("panelabout2").vw.getHeight()/2));
	views.get("label6").vw.setWidth((int)(0.14*width));
	views.get("label6").vw.setHeight((int)(0.14*width));
	views.get("label6").vw.setTop(views.get("panelabout2").vw.getTop());
	// label6 is a 0.14*width square in panelabout2's top-right corner: 50+900-140=810.
	views.get("label6").vw.setLeft(views.get("panelabout2").vw.getLeft()+views.get("panelabout2").vw.getWidth()-views.get("label6").vw.getWidth());
	views.get("labelabouttitle").vw.setLeft(views.get("panelabout2").vw.getLeft()+views.get("label6").vw.getWidth());
	// The title runs from label6's width past the panel's left edge up to label6's left, so it is
	// 0.62*width wide (190 to 810 in the example) and centred in the panel.
	views.get("labelabouttitle").vw.setWidth(views.get("label6").vw.getLeft()-(views.get("panelabout2").vw.getLeft()+views.get("label6").vw.getWidth()));
	views.get("labelabouttitle").vw.setHeight((int)(0.14*width));
	views.get("labelabouttitle").vw.setTop(views.get("panelabout2").vw.getTop());
	views.get("label7").vw.setLeft(views.get("panelabout2").vw.getLeft());
	// This reduces to panelabout2's width, so label7 is a full-width divider scale units tall
	// under the title.
	views.get("label7").vw.setWidth(views.get("panelabout2").vw.getLeft()+views.get("panelabout2").vw.getWidth()-views.get("panelabout2").vw.getLeft());
	// The cast truncates, so a scale below 1 gives a zero-height divider. The same holds for
	// label9 and label11.
	views.get("label7").vw.setHeight((int)(1*scale));
	views.get("label7").vw.setTop(views.get("labelabouttitle").vw.getTop()+views.get("labelabouttitle").vw.getHeight());
	views.get("btn1a").vw.setWidth((int)(0.7*width));
	views.get("btn1a").vw.setHeight((int)(0.13*width));
	// The three buttons are 0.7*width by 0.13*width, centred, with 0.05*width above the first and
	// 0.03*width between them. They end at 0.5*height+0.28*width+scale, which leaves 0.08*width
	// minus scale above the panel bottom.
	views.get("btn1a").vw.setTop((int)(views.get("label7").vw.getTop()+views.get("label7").vw.getHeight()+0.05*width));
	views.get("btn1a").vw.setLeft((int)(0.5*width-views.get("btn1a").vw.getWidth()/2));
	views.get("btn2a").vw.setWidth((int)(0.7*width));
	views.get("btn2a").vw.setHeight((int)(0.13*width));
	views.get("btn2a").vw.setTop((int)(views.get("btn1a").vw.getTop()+views.get("btn1a").vw.getHeight()+0.03*width));
	views.get("btn2a").vw.setLeft((int)(0.5*width-views.get("btn2a").vw.getWidth()/2));
	views.get("btn3a").vw.setWidth((int)(0.7*width));
	views.get("btn3a").vw.setHeight((int)(0.13*width));
	views.get("btn3a").vw.setTop((int)(views.get("btn2a").vw.getTop()+views.get("btn2a").vw.getHeight()+0.03*width));
	views.get("btn3a").vw.setLeft((int)(0.5*width-views.get("btn3a").vw.getWidth()/2));
	views.get("paneletelaeih").vw.setLeft((int)(0));
	views.get("paneletelaeih").vw.setWidth((int)(1*width-0));
	views.get("paneletelaeih").vw.setTop((int)(0));
	views.get("paneletelaeih").vw.setHeight((int)(1*height-0));
	views.get("paneletelaeih2").vw.setLeft((int)(0.1*width));
	views.get("paneletelaeih2").vw.setWidth((int)(1*width-0.1*width));
	// paneletelaeih2 is 1.3*width tall and centred, so it fits the screen only if height is at
	// least 1.3*width. Example: top 1000-650=350, bottom 1650.
	views.get("paneletelaeih2").vw.setHeight((int)(1.3*width));
	views.get("paneletelaeih2").vw.setLeft((int)(0.5*width-views.get("paneletelaeih2").vw.getWidth()/2));
	views.get("paneletelaeih2").vw.setTop((int)(0.5*height-views.get("paneletelaeih2").vw.getHeight()/2));
	views.get("label8").vw.setWidth((int)(0.14*width));
	views.get("label8").vw.setHeight((int)(0.14*width));
	views.get("label8").vw.setTop(views.get("paneletelaeih2").vw.getTop());
	views.get("label8").vw.setLeft(views.get("paneletelaeih2").vw.getLeft()+views.get("paneletelaeih2").vw.getWidth()-views.get("label8").vw.getWidth());
	views.get("etelaeihtitle").vw.setWidth((int)(0.72*width));
	views.get("etelaeihtitle").vw.setHeight((int)(0.14*width));
	views.get("etelaeihtitle").vw.setTop(views.get("paneletelaeih2").vw.getTop());
	// The title is anchored by its right edge against label8. With width 1000, 810-720=90, which
	// is 40 inside the panel's left edge.
	views.get("etelaeihtitle").vw.setLeft(views.get("label8").vw.getLeft()-views.get("etelaeihtitle").vw.getWidth());
	views.get("label9").vw.setLeft(views.get("paneletelaeih2").vw.getLeft());
	views.get("label9").vw.setWidth(views.get("paneletelaeih2").vw.getLeft()+views.get("paneletelaeih2").vw.getWidth()-views.get("paneletelaeih2").vw.getLeft());
	views.get("label9").vw.setHeight((int)(1*scale));
	views.get("label9").vw.setTop(views.get("etelaeihtitle").vw.getTop()+views.get("etelaeihtitle").vw.getHeight());
	// This left is overwritten by the centring line once the width is known. The same zero left is
	// set first and then replaced for checkbox1 and panel2update.
	views.get("et_btn").vw.setLeft((int)(0));
	views.get("et_btn").vw.setWidth((int)(0.4*width-0));
	views.get("et_btn").vw.setHeight((int)(0.12*width));
	views.get("et_btn").vw.setLeft((int)(0.5*width-views.get("et_btn").vw.getWidth()/2));
	// et_btn's bottom sits 0.02*width above the panel bottom: 1650-20-120=1510.
	views.get("et_btn").vw.setTop((int)(views.get("paneletelaeih2").vw.getTop()+views.get("paneletelaeih2").vw.getHeight()-0.02*width-views.get("et_btn").vw.getHeight()));
	
	views.get("checkbox1").vw.setLeft((int)(0));
	views.get("checkbox1").vw.setWidth((int)(0.6*width-0));
	views.get("checkbox1").vw.setHeight((int)(0.12*width));
	views.get("checkbox1").vw.setLeft((int)(0.5*width-views.get("checkbox1").vw.getWidth()/2));
	// checkbox1 stacks directly above et_btn with the same 0.02*width gap: 1510-20-120=1370. So
	// et_btn must be placed first.
	views.get("checkbox1").vw.setTop((int)(views.get("et_btn").vw.getTop()-0.02*width-views.get("checkbox1").vw.getHeight()));
	
	views.get("scrollviewet").vw.setLeft((int)(views.get("paneletelaeih2").vw.getLeft()+0.03*width));
	// Inset 0.03*width on both sides of the panel: left 80, width 900+50-30-80=840.
	views.get("scrollviewet").vw.setWidth((int)(views.get("paneletelaeih2").vw.getWidth()+views.get("paneletelaeih2").vw.getLeft()-0.03*width-(views.get("paneletelaeih2").vw.getLeft()+0.03*width)));
	views.get("scrollviewet").vw.setTop((int)(views.get("label9").vw.getTop()+views.get("label9").vw.getHeight()+0.02*width));
	// The scroll area fills the space between the divider and checkbox1, each with a 0.02*width
	// margin. That gives 0.84*width minus the divider height, 840-scale in the example.
	views.get("scrollviewet").vw.setHeight((int)(views.get("checkbox1").vw.getTop()-0.02*width-(views.get("label9").vw.getTop()+views.get("label9").vw.getHeight()+0.02*width)));
	
	views.get("panelupdate").vw.setLeft((int)(0));
	views.get("panelupdate").vw.setWidth((int)(1*width-0));
	views.get("panelupdate").vw.setTop((int)(0));
	views.get("panelupdate").vw.setHeight((int)(1*height-0));
	views.get("panel2update").vw.setLeft((int)(0));
	// panel2update is 0.85*width wide and 0.8*width tall, centred on both axes. With width 1000
	// and height 2000: left 75, top 600. The zero left and top set first are replaced.
	views.get("panel2update").vw.setWidth((int)(0.85*width-0));
	views.get("panel2update").vw.setLeft((int)(0.5*width-views.get("panel2update").vw.getWidth()/2));
	views.get("panel2update").vw.setTop((int)(0));
	views.get("panel2update").vw.setHeight((int)(0.8*width-0));
	views.get("panel2update").vw.setTop((int)(0.5*height-views.get("panel2update").vw.getHeight()/2));
	views.get("label10").vw.setLeft((int)(views.get("panel2update").vw.getLeft()+0.03*width));
	// label10 is inset 0.03*width on each side: left 105, width 850+75-30-105=790.
	views.get("label10").vw.setWidth((int)(views.get("panel2update").vw.getWidth()+views.get("panel2update").vw.getLeft()-0.03*width-(views.get("panel2update").vw.getLeft()+0.03*width)));
	views.get("label10").vw.setHeight((int)(0.13*width));
	views.get("label10").vw.setTop((int)(views.get("panel2update").vw.getTop()+5.0*scale));
	views.get("label11").vw.setLeft(views.get("panel2update").vw.getLeft());
	views.get("label11").vw.setWidth(views.get("panel2update").vw.getLeft()+views.get("panel2update").vw.getWidth()-views.get("panel2update").vw.getLeft());
	views.get("label11").vw.setHeight((int)(1*scale));
	views.get("label11").vw.setTop(views.get("label10").vw.getTop()+views.get("label10").vw.getHeight());
	views.get("updatebtn1").vw.setWidth((int)(0.35*width));
	views.get("updatebtn1").vw.setHeight((int)(0.12*width));
	// Both buttons end 8*scale above the panel bottom, with updatebtn2 placed 10*scale to the left
	// of updatebtn1.
	views.get("updatebtn1").vw.setTop((int)(views.get("panel2update").vw.getTop()+views.get("panel2update").vw.getHeight()-8.0*scale-views.get("updatebtn1").vw.getHeight()));
	// updatebtn1 ends at the right edge that lblupdatetext is given below.
	views.get("updatebtn1").vw.setLeft((int)(views.get("panel2update").vw.getLeft()+views.get("panel2update").vw.getWidth()-0.05*width-views.get("updatebtn1").vw.getWidth()));
	// Example with width 1000 and scale 2: updatebtn1 left is 75+850-50-350=525, and updatebtn2
	// left is 525-20-250=255.
	views.get("updatebtn2").vw.setWidth((int)(0.25*width));
	views.get("updatebtn2").vw.setHeight((int)(0.12*width));
	views.get("updatebtn2").vw.setTop((int)(views.get("panel2update").vw.getTop()+views.get("panel2update").vw.getHeight()-8.0*scale-views.get("updatebtn2").vw.getHeight()));
	views.get("updatebtn2").vw.setLeft((int)(views.get("updatebtn1").vw.getLeft()-10.0*scale-views.get("updatebtn2").vw.getWidth()));
	// lblupdatetext is inset 0.05*width on both sides: left 125, width 750, right edge 875. With
	// scale 2 its top is 600+10+130+2+10=752, and its height is 1264-10-752=502.
	views.get("lblupdatetext").vw.setLeft((int)(views.get("panel2update").vw.getLeft()+0.05*width));
	views.get("lblupdatetext").vw.setWidth((int)(views.get("panel2update").vw.getWidth()+views.get("panel2update").vw.getLeft()-0.05*width-(views.get("panel2update").vw.getLeft()+0.05*width)));
	views.get("lblupdatetext").vw.setTop((int)(views.get("label11").vw.getTop()+views.get("label11").vw.getHeight()+5.0*scale));
	// The text fills from 5*scale below the label11 divider down to 0.01*width above updatebtn1,
	// so updatebtn1's top must be set first.
	views.get("lblupdatetext").vw.setHeight((int)(views.get("updatebtn1").vw.getTop()-0.01*width-(views.get("label11").vw.getTop()+views.get("label11").vw.getHeight()+5.0*scale)));
	
	}
}
