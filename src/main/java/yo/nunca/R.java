package yo.nunca;

public final class R {
    public static final class attr {
    }
    public static final class bool {
        public static final int ga_autoActivityTracking=0x7f050000;
        public static final int ga_reportUncaughtExceptions=0x7f050001;
    }
    public static final class drawable {
        public static final int arrow_left=0x7f020000;
        public static final int arrow_left_hover=0x7f020001;
        public static final int arrow_left_style=0x7f020002;
        public static final int arrow_right=0x7f020003;
        public static final int arrow_right_hover=0x7f020004;
        public static final int arrow_right_style=0x7f020005;
        public static final int bground=0x7f020006;
        public static final int cat=0x7f020007;
        public static final int cat1=0x7f020008;
        public static final int cat2=0x7f020009;
        public static final int cat3=0x7f02000a;
        public static final int cat4=0x7f02000b;
        public static final int cat5=0x7f02000c;
        public static final int category_style=0x7f02000d;
        public static final int checkbox1=0x7f02000e;
        public static final int checkbox2=0x7f02000f;
        public static final int checkbox_style=0x7f020010;
        public static final int favicon=0x7f020011;
        public static final int fbook=0x7f020012;
        public static final int fbook_style=0x7f020013;
        public static final int fbookhover=0x7f020014;
        public static final int header=0x7f020015;
        public static final int padding=0x7f020016;
        public static final int paypal1=0x7f020017;
        public static final int paypal2=0x7f020018;
        public static final int paypal_style=0x7f020019;
        public static final int play_style=0x7f02001a;
        public static final int post=0x7f02001b;
        public static final int random_style=0x7f02001c;
        public static final int rules1=0x7f02001d;
        public static final int rules2=0x7f02001e;
        public static final int rules_style=0x7f02001f;
        public static final int send1=0x7f020020;
        public static final int send2=0x7f020021;
        public static final int send_style=0x7f020022;
        public static final int share1=0x7f020023;
        public static final int share2=0x7f020024;
        public static final int share_style=0x7f020025;
        public static final int social_fbook=0x7f020026;
        public static final int social_fbook_hover=0x7f020027;
        public static final int social_twitter=0x7f020028;
        public static final int social_twitter_hover=0x7f020029;
        public static final int social_twitter_style=0x7f02002a;
    }
    public static final class id {
        public static final int Button01=0x7f08001f;
        public static final int LinearLayout1=0x7f08001c;
        public static final int backButton=0x7f08001b;
        public static final int banner=0x7f08002c;
        public static final int button1=0x7f080020;
        public static final int button2=0x7f080021;
        public static final int checkBox1=0x7f080002;
        public static final int checkBox10=0x7f08001a;
        public static final int checkBox11=0x7f080010;
        public static final int checkBox12=0x7f080018;
        public static final int checkBox13=0x7f08000a;
        public static final int checkBox2=0x7f080004;
        public static final int checkBox3=0x7f080006;
        public static final int checkBox4=0x7f080008;
        public static final int checkBox5=0x7f08000c;
        public static final int checkBox6=0x7f08000e;
        public static final int checkBox7=0x7f080012;
        public static final int checkBox8=0x7f080016;
        public static final int checkBox9=0x7f080014;
        public static final int drinkButton=0x7f080029;
        public static final int editText1=0x7f080022;
        public static final int editText2=0x7f080023;
        public static final int empty0=0x7f08001d;
        public static final int imageView1=0x7f08001e;
        public static final int item1=0x7f08002e;
        public static final int linearLayout1=0x7f080028;
        public static final int logo=0x7f080027;
        public static final int menu_settings=0x7f08002d;
        public static final int nextButton=0x7f080025;
        public static final int passButton=0x7f08002a;
        public static final int scrollView1=0x7f080000;
        public static final int scrollView2=0x7f080024;
        public static final int textAuthor=0x7f080026;
        public static final int textCategories=0x7f08002b;
        public static final int textView1=0x7f080001;
        public static final int textView10=0x7f080017;
        public static final int textView11=0x7f080015;
        public static final int textView12=0x7f080013;
        public static final int textView13=0x7f080009;
        public static final int textView2=0x7f080003;
        public static final int textView3=0x7f080005;
        public static final int textView4=0x7f080007;
        public static final int textView5=0x7f08000b;
        public static final int textView6=0x7f08000d;
        public static final int textView7=0x7f08000f;
        public static final int textView8=0x7f080011;
        public static final int textView9=0x7f080019;
    }
    public static final class layout {
        public static final int categories_list=0x7f030000;
        public static final int menu_principal=0x7f030001;
        public static final int premium=0x7f030002;
        public static final int send_post=0x7f030003;
        public static final int show_post=0x7f030004;
        public static final int show_rules=0x7f030005;
    }
    public static final class menu {
        public static final int activity_categories=0x7f070000;
        public static final int activity_lolololol=0x7f070001;
        public static final int menu_principal=0x7f070002;
        public static final int premium=0x7f070003;
        public static final int send_post=0x7f070004;
        public static final int show_post=0x7f070005;
    }
    public static final class string {
        public static final int app_name=0x7f040001;
        public static final int ga_trackingId=0x7f040000;
        public static final int hello_world=0x7f040002;
        public static final int menu_settings=0x7f040003;
        public static final int title_activity_categories=0x7f040004;
        public static final int title_activity_lolololol=0x7f040006;
        public static final int title_activity_premium=0x7f040007;
        public static final int title_activity_send_post=0x7f040008;
        public static final int title_activity_show_post=0x7f040005;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
    }
}
