/* Stand-in for the image selector library's pick settings (not served): the choice so far and the most images. */
package com.zx.imageselector.core;

import java.util.ArrayList;
import java.util.List;

public class MediaSelectConfig {

    public final ArrayList<String> originData = new ArrayList<>();
    public boolean showCamera;
    public int maxCount = 9;
    public int imageSpanCount = 4;

    public static class Builder {
        private final MediaSelectConfig config = new MediaSelectConfig();

        public Builder setOriginData(List<?> data) {
            config.originData.clear();
            if (data != null) for (Object o : data) if (o != null) config.originData.add(o.toString());
            return this;
        }

        public Builder setShowCamera(boolean showCamera) {
            config.showCamera = showCamera;
            return this;
        }

        public Builder setMaxCount(int maxCount) {
            config.maxCount = maxCount;
            return this;
        }

        public Builder setImageSpanCount(int spanCount) {
            config.imageSpanCount = spanCount;
            return this;
        }

        public MediaSelectConfig build() {
            return config;
        }
    }
}
