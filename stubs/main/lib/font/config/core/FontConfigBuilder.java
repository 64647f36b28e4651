/*
 * Stand-in for the font configuration library's builder (see FontConfig): collects the default font path
 * and the attribute id.
 */
package lib.font.config.core;

public class FontConfigBuilder {
    private String fontPath;
    private int fontAttrId;

    public FontConfigBuilder setFontPath(String fontPath) {
        this.fontPath = fontPath;
        return this;
    }

    public FontConfigBuilder setFontAttrId(int fontAttrId) {
        this.fontAttrId = fontAttrId;
        return this;
    }

    public FontConfig build() {
        return new FontConfig(fontPath, fontAttrId);
    }
}
