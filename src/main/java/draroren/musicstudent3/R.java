package draroren.musicstudent3;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int arrange=0x7f020000;
        public static final int arroff=0x7f020001;
        public static final int arron=0x7f020002;
        public static final int b_purple0=0x7f020003;
        public static final int b_purple1=0x7f020004;
        public static final int b_purple2=0x7f020005;
        public static final int b_purple3=0x7f020006;
        public static final int b_purple4=0x7f020007;
        public static final int b_purple5=0x7f020008;
        public static final int b_purple6=0x7f020009;
        public static final int b_purple7=0x7f02000a;
        public static final int btn_pause=0x7f02000b;
        public static final int btn_play=0x7f02000c;
        public static final int drumoff=0x7f02000d;
        public static final int drumon=0x7f02000e;
        public static final int ic_launcher=0x7f02000f;
        public static final int icon_arr=0x7f020010;
        public static final int icon_com=0x7f020011;
        public static final int icon_drum=0x7f020012;
        public static final int icon_vis=0x7f020013;
        public static final int img_btn_pause=0x7f020014;
        public static final int img_btn_pause_pressed=0x7f020015;
        public static final int img_btn_play=0x7f020016;
        public static final int img_btn_play_pressed=0x7f020017;
        public static final int lauicon=0x7f020018;
        public static final int melody=0x7f020019;
        public static final int meloff=0x7f02001a;
        public static final int melon=0x7f02001b;
        public static final int percussion=0x7f02001c;
        public static final int visual=0x7f02001d;
    }
    public static final class id {
        public static final int action_settings=0x7f090005;
        public static final int btnPlay=0x7f090004;
        public static final int footer=0x7f090003;
        public static final int header=0x7f090001;
        public static final int header_title=0x7f090002;
        public static final int mainRL=0x7f090000;
    }
    public static final class layout {
        public static final int arrange=0x7f030000;
        public static final int bg_player_footer=0x7f030001;
        public static final int bg_player_header=0x7f030002;
        public static final int main=0x7f030003;
        public static final int melody=0x7f030004;
        public static final int percussion=0x7f030005;
    }
    public static final class menu {
        public static final int main=0x7f080000;
    }
    public static final class raw {
        public static final int a=0x7f040000;
        public static final int as=0x7f040001;
        public static final int b=0x7f040002;
        public static final int base=0x7f040003;
        public static final int bs=0x7f040004;
        public static final int c=0x7f040005;
        public static final int c2=0x7f040006;
        public static final int c2s=0x7f040007;
        public static final int clap=0x7f040008;
        public static final int cs=0x7f040009;
        public static final int d=0x7f04000a;
        public static final int ds=0x7f04000b;
        public static final int e=0x7f04000c;
        public static final int electloop=0x7f04000d;
        public static final int es=0x7f04000e;
        public static final int f=0x7f04000f;
        public static final int fs=0x7f040010;
        public static final int g=0x7f040011;
        public static final int gs=0x7f040012;
        public static final int hatd=0x7f040013;
        public static final int houseloop=0x7f040014;
        public static final int ltom=0x7f040015;
        public static final int mtom=0x7f040016;
        public static final int snare=0x7f040017;
    }
    public static final class string {
        public static final int action_settings=0x7f060001;
        public static final int app_name=0x7f060000;
        public static final int hello_world=0x7f060002;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
}
