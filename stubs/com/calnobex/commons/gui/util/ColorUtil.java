// Stand-in for the commons library's ColorUtil: the colours offered for projects.
package com.calnobex.commons.gui.util;

import java.awt.Color;

public final class ColorUtil {
    public static final Color[] PREDEFINED_COLORS = {Color.BLUE, Color.ORANGE, Color.GREEN, Color.MAGENTA};

    private ColorUtil() {
    }
}
