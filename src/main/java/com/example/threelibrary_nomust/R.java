package com.example.threelibrary_nomust;

public final class R {
    private R() {}

    public static final class drawable {
        public static int black_opacity = 0x7f080235;

        private drawable() {}
    }

    public static final class string {
        public static int app_name = 0x7f130025;

        private string() {}
    }
}
