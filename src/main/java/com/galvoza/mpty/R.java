package com.galvoza.mpty;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int black_opacity = 2131231285;

        private drawable() {
        }
    }

    public static final class string {
        public static int app_name = 2131951653;

        private string() {
        }
    }
}
