package com.tortavik.lens.cpp;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String FLAVOR = "lensFull";

  public static final int VERSION_CODE = 101166;

  public static final String VERSION_NAME = "2.1.0.51";

  public static final String BUILD_TYPE = "release";

  public static final String CA_MODEL = "cav28";

  public static final String PDS_MODEL = "pdv7";

  public static final String CHA_MODEL = "chav6";

  public static final String CS_MODEL = "csv18";

  public static final String TFULL51K_MODEL = "tfull51k";

  public static final String LD_MODEL = "ldv13";

  public static final String CCAH_MODEL = "ccahv26";

  public static final String RCH_MODEL = "rchv19";

  public static final String OD_MODEL = "odv1";

  public static final String CAF_MODEL = "cafv27";

  public static final String SO_MODEL = "sov4";

  public static final String CHFA_MODEL = "chfav5";

  public static final String PDC_MODEL = "pdcv1";

  public static final String RWC_MODEL = "rwcv1";

  public static final String DS_MODEL = "dsv1";

  public static final String RWS_MODEL = "rwv13";

  public static final String RCF_MODEL = "rcfv32";

  public static final String DCS_MODEL = "dcsv1";

  public static final String LDC_MODEL = "lcv1";

  public static final String CCA_MODEL = "ccav26";

  public static final String LIBRARY_PACKAGE_NAME = "com.tortavik.lens.cpp";

  public static final String CCFA_MODEL = "ccfav26";

  public static final String RDC_MODEL = "rdcv7";

  public static final String BLUR_MODEL = "blurv4";

  public static final String RCN_MODEL = "rcnv19";
}
