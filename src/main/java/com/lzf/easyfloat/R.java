package com.lzf.easyfloat;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int arcWidth = 2130968658;
        public static int circleColor = 2130968972;
        public static int closeShapeType = 2130969002;
        public static int dotAngle = 2130969200;
        public static int dotSize = 2130969201;
        public static int durationTime = 2130969237;
        public static int inRangeColor = 2130969473;
        public static int loadingColor = 2130969671;
        public static int normalColor = 2130969872;
        public static int progressBgColor = 2130969969;
        public static int progressColor = 2130969970;
        public static int progressText = 2130969972;
        public static int progressTextColor = 2130969973;
        public static int progressTextSize = 2130969974;
        public static int progressWidth = 2130969975;
        public static int radius = 2130969988;
        public static int zoomSize = 2130970759;

        private attr() {
        }
    }

    public static final class drawable {
        public static int add_normal = 2131231227;
        public static int add_selected = 2131231229;
        public static int icon_delete_normal = 2131231949;
        public static int icon_delete_selected = 2131231950;

        private drawable() {
        }
    }

    public static final class id {
        public static int circle = 2131362712;
        public static int iv_add = 2131363856;
        public static int iv_delete = 2131363867;
        public static int oval = 2131364587;
        public static int rect = 2131364914;
        public static int tv_add = 2131365695;
        public static int tv_delete = 2131365710;

        private id() {
        }
    }

    public static final class layout {
        public static int default_add_layout = 2131558613;
        public static int default_close_layout = 2131558614;

        private layout() {
        }
    }

    public static final class string {
        public static int add_floating_window = 2131951646;
        public static int app_name = 2131951653;
        public static int delete_floating_window = 2131951800;

        private string() {
        }
    }

    public static final class styleable {
        public static int[] CircleLoadingView = {2130968658, 2130969200, 2130969201, 2130969237, 2130969671};
        public static int CircleLoadingView_arcWidth = 0;
        public static int CircleLoadingView_dotAngle = 1;
        public static int CircleLoadingView_dotSize = 2;
        public static int CircleLoadingView_durationTime = 3;
        public static int CircleLoadingView_loadingColor = 4;
        public static int[] DefaultCloseView = {2130969002, 2130969473, 2130969872, 2130970759};
        public static int DefaultCloseView_closeShapeType = 0;
        public static int DefaultCloseView_inRangeColor = 1;
        public static int DefaultCloseView_normalColor = 2;
        public static int DefaultCloseView_zoomSize = 3;
        public static int[] TasksCompletedView = {2130968972, 2130969969, 2130969970, 2130969972, 2130969973, 2130969974, 2130969975, 2130969988};
        public static int TasksCompletedView_circleColor = 0;
        public static int TasksCompletedView_progressBgColor = 1;
        public static int TasksCompletedView_progressColor = 2;
        public static int TasksCompletedView_progressText = 3;
        public static int TasksCompletedView_progressTextColor = 4;
        public static int TasksCompletedView_progressTextSize = 5;
        public static int TasksCompletedView_progressWidth = 6;
        public static int TasksCompletedView_radius = 7;

        private styleable() {
        }
    }
}
