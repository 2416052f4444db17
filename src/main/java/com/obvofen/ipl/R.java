package com.obvofen.ipl;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int applogo=0x7f020000;
        public static final int applogo_old=0x7f020001;
        public static final int background=0x7f020002;
        public static final int cancel=0x7f020003;
        public static final int home=0x7f020004;
        public static final int ic_launcher=0x7f020005;
        public static final int insidebg=0x7f020006;
        public static final int ipl=0x7f020007;
        public static final int ipl2=0x7f020008;
        public static final int live=0x7f020009;
        public static final int logo=0x7f02000a;
        public static final int poll=0x7f02000b;
        public static final int schedule=0x7f02000c;
        public static final int score=0x7f02000d;
        public static final int updatedinsidebg=0x7f02000e;
    }
    public static final class id {
        public static final int cancel=0x7f05000d;
        public static final int firstLogo=0x7f050001;
        public static final int home=0x7f05000e;
        public static final int img=0x7f050007;
        public static final int intentButton=0x7f050002;
        public static final int intentButton1=0x7f050004;
        public static final int intentButton2=0x7f050003;
        public static final int intentButton3=0x7f050005;
        public static final int intentButton4=0x7f050006;
        public static final int linearLayout1=0x7f050008;
        public static final int tab1=0x7f050009;
        public static final int tab2=0x7f05000a;
        public static final int tab3=0x7f05000b;
        public static final int tab4=0x7f05000c;
        public static final int webview=0x7f050000;
    }
    public static final class layout {
        public static final int livescore=0x7f030000;
        public static final int main=0x7f030001;
        public static final int poll=0x7f030002;
        public static final int polltab=0x7f030003;
        public static final int schedules=0x7f030004;
        public static final int teams=0x7f030005;
    }
    public static final class menu {
        public static final int menu=0x7f040000;
    }
    public static final class string {
        public static final int app_name=0x7f060001;
        public static final int hello=0x7f060000;
    }
}
