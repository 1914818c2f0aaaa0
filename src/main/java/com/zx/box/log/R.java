package com.zx.box.log;

public final class R {
    private R() {
    }

    public static final class color {

        public static final int black = 2131099681;

        public static final int purple_200 = 2131100104;

        public static final int purple_500 = 2131100105;

        public static final int purple_700 = 2131100106;

        public static final int teal_200 = 2131100159;

        public static final int teal_700 = 2131100160;

        public static final int white = 2131100172;

        private color() {
        }
    }

    public static final class drawable {

        public static final int ic_launcher_background = 2131231621;

        public static final int ic_launcher_foreground = 2131231622;

        private drawable() {
        }
    }

    public static final class string {

        public static final int app_name = 2131886199;

        private string() {
        }
    }
}
