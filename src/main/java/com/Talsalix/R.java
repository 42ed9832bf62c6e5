package com.Talsalix;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
    }
    public static final class id {
        public static final int TableRow01=0x7f05001f;
        public static final int TableRow02=0x7f05000b;
        public static final int TableRow03=0x7f050010;
        public static final int TableRow04=0x7f05001a;
        public static final int TableRow05=0x7f050024;
        public static final int TextView01=0x7f050013;
        public static final int TextView02=0x7f05000c;
        public static final int TextView03=0x7f05000e;
        public static final int TextView04=0x7f050016;
        public static final int TextView05=0x7f050022;
        public static final int TextView06=0x7f050018;
        public static final int TextView07=0x7f050009;
        public static final int TextView08=0x7f050020;
        public static final int TextView09=0x7f05001b;
        public static final int TextView10=0x7f05001d;
        public static final int TextView11=0x7f050025;
        public static final int button1=0x7f050004;
        public static final int buttonClear=0x7f050005;
        public static final int editTextAl=0x7f050012;
        public static final int editTextC=0x7f050008;
        public static final int editTextCo=0x7f050019;
        public static final int editTextCr=0x7f05000f;
        public static final int editTextCu=0x7f05001c;
        public static final int editTextMn=0x7f05000a;
        public static final int editTextMo=0x7f050017;
        public static final int editTextMs=0x7f050027;
        public static final int editTextNb=0x7f05001e;
        public static final int editTextNi=0x7f05000d;
        public static final int editTextSi=0x7f050014;
        public static final int editTextTi=0x7f050021;
        public static final int editTextV=0x7f050023;
        public static final int editTextW=0x7f050026;
        public static final int radioAt=0x7f050002;
        public static final int radioGroup2=0x7f050000;
        public static final int radioWt=0x7f050001;
        public static final int tableRow1=0x7f050006;
        public static final int tableRow2=0x7f050015;
        public static final int tableRow3=0x7f050003;
        public static final int textView1=0x7f050007;
        public static final int textView2=0x7f050011;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class string {
        public static final int app_name=0x7f040001;
        public static final int hello=0x7f040000;
        public static final int intro=0x7f040002;
    }
}
