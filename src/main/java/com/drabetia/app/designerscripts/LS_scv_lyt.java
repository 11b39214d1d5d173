/*
 * Applies only autoscaling at a rate of 0.3 to every view in its layout, with no explicit
 * positions.
 */
package com.drabetia.app.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_scv_lyt {

 public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);

}
}
