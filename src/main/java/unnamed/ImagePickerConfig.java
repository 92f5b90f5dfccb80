/*
 * Holds immutable picker settings made through the nested Builder. The private constructor copies
 * each builder field once, so later builder calls leave a built config unchanged.
 */
package unnamed;

/**
 * How the image picker looks and whether it picks one image or several.
 */
public class ImagePickerConfig {
    public final ImageLoader3 loader;
    public final int titleBgColor;
    public final int statusBarColor;
    public final int titleColor;
    public final int btnTextColor;
    public final boolean multiSelect;

    private ImagePickerConfig(Builder builder) {
        this.loader = builder.loader;
        this.titleBgColor = builder.titleBgColor;
        this.statusBarColor = builder.statusBarColor;
        this.titleColor = builder.titleColor;
        this.btnTextColor = builder.btnTextColor;
        this.multiSelect = builder.multiSelect;
    }

    public static class Builder {
        /**
         * The loader is fixed when the builder is created and is the only value a caller must
         * supply.
         */
        private final ImageLoader3 loader;
        /**
         * Each colour stays 0 unless its setter is called.
         */
        private int titleBgColor;
        private int statusBarColor;
        private int titleColor;
        private int btnTextColor;
        /**
         * Multi-select is on by default; singleSelect is the only way to turn it off, and nothing
         * turns it back on.
         */
        private boolean multiSelect = true;

        public Builder(ImageLoader3 loader) {
            this.loader = loader;
        }

        /**
         * Each setter returns the same builder, so calls can be chained before build.
         */
        public Builder titleBgColor(int color) {
            this.titleBgColor = color;
            return this;
        }

        public Builder statusBarColor(int color) {
            this.statusBarColor = color;
            return this;
        }

        public Builder titleColor(int color) {
            this.titleColor = color;
            return this;
        }

        public Builder btnTextColor(int color) {
            this.btnTextColor = color;
            return this;
        }

        public Builder singleSelect() {
            this.multiSelect = false;
            return this;
        }

        /**
         * Each call makes a new config from the builder's current values, so one builder can
         * produce several configs.
         */
        public ImagePickerConfig build() {
            return new ImagePickerConfig(this);
        }
    }
}
