package com.tortavik.lens.cpp;

public final class R {
  private R() {}

  public static final class drawable {
    public static final int image_gpu_test;

    static {
      image_gpu_test = 2131231502;
    }

    private drawable() {}
  }

  public static final class raw {
    public static final int blurv4 = 2131886081;

    public static final int cafv27 = 2131886082;

    public static final int cav28 = 2131886083;

    public static final int ccahv26 = 2131886084;

    public static final int ccav26 = 2131886085;

    public static final int ccfav26 = 2131886086;

    public static final int chav6 = 2131886087;

    public static final int chfav5 = 2131886088;

    public static final int csv18 = 2131886091;

    public static final int dcsv1 = 2131886092;

    public static final int dsv1 = 2131886093;

    public static final int lcv1 = 2131886102;

    public static final int ldv13 = 2131886103;

    public static final int mobilefacenet = 2131886105;

    public static final int odv1 = 2131886106;

    public static final int pdcv1 = 2131886107;

    public static final int pdv7 = 2131886108;

    public static final int rcfv32 = 2131886109;

    public static final int rchv19 = 2131886110;

    public static final int rcnv19 = 2131886111;

    public static final int rdcv7 = 2131886112;

    public static final int rwcv1 = 2131886114;

    public static final int rwv13 = 2131886115;

    public static final int sov4 = 2131886116;

    public static final int tfull51k = 2131886117;

    private raw() {}
  }
}
