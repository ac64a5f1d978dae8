package dk.alririo.lg;

public final class R {
    public static final class anim {
        public static final int mainfadein=0x7f040000;
        public static final int splashfadeout=0x7f040001;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int accessoriesicon=0x7f020000;
        public static final int arrow=0x7f020001;
        public static final int facebookicon=0x7f020002;
        public static final int graygradient=0x7f020003;
        public static final int graygradientdisabled=0x7f020004;
        public static final int highlightsicon=0x7f020005;
        public static final int icon=0x7f020006;
        public static final int logolg=0x7f020007;
        public static final int optimus2x=0x7f020008;
        public static final int optimus2x001=0x7f020009;
        public static final int optimus2x002=0x7f02000a;
        public static final int optimus2x003=0x7f02000b;
        public static final int optimus3d=0x7f02000c;
        public static final int optimus3d001=0x7f02000d;
        public static final int optimus3d002=0x7f02000e;
        public static final int optimus3d003=0x7f02000f;
        public static final int optimus3d004=0x7f020010;
        public static final int optimus3d005=0x7f020011;
        public static final int optimus3d006=0x7f020012;
        public static final int optimus3d007=0x7f020013;
        public static final int optimus3d008=0x7f020014;
        public static final int optimus7=0x7f020015;
        public static final int optimus7001=0x7f020016;
        public static final int optimus7002=0x7f020017;
        public static final int optimus7003=0x7f020018;
        public static final int optimusblack=0x7f020019;
        public static final int optimusblack001=0x7f02001a;
        public static final int optimusblack002=0x7f02001b;
        public static final int optimusblack003=0x7f02001c;
        public static final int optimusblack004=0x7f02001d;
        public static final int optimusme=0x7f02001e;
        public static final int optimusme001=0x7f02001f;
        public static final int optimusme002=0x7f020020;
        public static final int optimusme003=0x7f020021;
        public static final int optimusme004=0x7f020022;
        public static final int optimuspad=0x7f020023;
        public static final int optimuspad001=0x7f020024;
        public static final int optimuspad002=0x7f020025;
        public static final int optimuspad003=0x7f020026;
        public static final int optimuspad004=0x7f020027;
        public static final int optimuspad005=0x7f020028;
        public static final int optimuspad006=0x7f020029;
        public static final int optimuspad007=0x7f02002a;
        public static final int picturesicon=0x7f02002b;
        public static final int prodlistback=0x7f02002c;
        public static final int reviewsicon=0x7f02002d;
        public static final int specsicon=0x7f02002e;
        public static final int splash=0x7f02002f;
        public static final int supporticon=0x7f020030;
        public static final int whitebox=0x7f020031;
    }
    public static final class id {
        public static final int productcaption=0x7f060006;
        public static final int productdetailtitle=0x7f060002;
        public static final int productimage=0x7f060003;
        public static final int productnews=0x7f060005;
        public static final int producttitle=0x7f060004;
        public static final int splashimage=0x7f060007;
        public static final int typeicon=0x7f060001;
        public static final int webcontainer=0x7f060000;
    }
    public static final class layout {
        public static final int productdetail=0x7f030000;
        public static final int productdetaillist=0x7f030001;
        public static final int productdetaillistrow=0x7f030002;
        public static final int productdetaillistrowdisabled=0x7f030003;
        public static final int productlist=0x7f030004;
        public static final int productlistrow=0x7f030005;
        public static final int splashscreen=0x7f030006;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int catchphrase_optimus_2x=0x7f050007;
        public static final int catchphrase_optimus_3d=0x7f050009;
        public static final int catchphrase_optimus_7=0x7f05000c;
        public static final int catchphrase_optimus_black=0x7f050008;
        public static final int catchphrase_optimus_me=0x7f05000b;
        public static final int catchphrase_optimus_pad=0x7f05000a;
        public static final int label_detail_accessories=0x7f050017;
        public static final int label_detail_facebook=0x7f050019;
        public static final int label_detail_features=0x7f050013;
        public static final int label_detail_images=0x7f050016;
        public static final int label_detail_specifications=0x7f050014;
        public static final int label_detail_support=0x7f050018;
        public static final int label_detail_test=0x7f050015;
        public static final int title_optimus_2x=0x7f050001;
        public static final int title_optimus_3d=0x7f050003;
        public static final int title_optimus_7=0x7f050006;
        public static final int title_optimus_black=0x7f050002;
        public static final int title_optimus_me=0x7f050005;
        public static final int title_optimus_pad=0x7f050004;
        public static final int url_test_2x=0x7f05000d;
        public static final int url_test_3d=0x7f05000f;
        public static final int url_test_7=0x7f050012;
        public static final int url_test_black=0x7f05000e;
        public static final int url_test_me=0x7f050011;
        public static final int url_test_pad=0x7f050010;
    }
}
