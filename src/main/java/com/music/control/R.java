package com.music.control;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int black_opacity = 2131231285;
        public static int next = 2131238494;
        public static int pause = 2131238514;
        public static int play = 2131238518;
        public static int previous = 2131238530;
        public static int skip_backward_10 = 2131238707;
        public static int skip_backward_30 = 2131238708;
        public static int skip_backward_5 = 2131238709;
        public static int skip_forward_10 = 2131238710;
        public static int skip_forward_30 = 2131238711;
        public static int skip_forward_5 = 2131238712;
        public static int stop = 2131238717;

        private drawable() {
        }
    }

    public static final class string {
        public static int app_name = 2131951653;

        private string() {
        }
    }
}
