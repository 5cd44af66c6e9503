package com.dormedor.lib_ironsource;

public final class R {
    public static final class string {
        public static final int app_name = 2131755089;

        private string() {
        }
    }
}
