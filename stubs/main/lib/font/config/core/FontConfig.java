/*
 * Stand-in for the font configuration library that the code imports under this invented package name
 * (it is not served by any registry). It keeps the default font path and attribute that the application
 * sets; no font is loaded or applied.
 */
package lib.font.config.core;

public class FontConfig {
    private static FontConfig instance;
    private final String fontPath;
    private final int fontAttrId;

    FontConfig(String fontPath, int fontAttrId) {
        this.fontPath = fontPath;
        this.fontAttrId = fontAttrId;
    }

    public static void init(FontConfig config) {
        instance = config;
    }

    public static FontConfig get() {
        return instance;
    }

    public String getFontPath() {
        return fontPath;
    }

    public int getFontAttrId() {
        return fontAttrId;
    }
}
