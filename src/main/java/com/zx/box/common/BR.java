/*
 * Holds the integer ids that name bindable variables and properties for the binding classes.
 * Binding code compares these ids, as setVariable does with BR.data, and passes them to
 * notifyPropertyChanged and onFieldChange, so each value must stay unique. The ids run from 0 to
 * 75 with no gaps and are ordered by name in character-code order, uppercase before lowercase:
 * loadVisibility is 42 and loadingText is 43.
 */
package com.zx.box.common;

/**
 * These are compile-time constants, so their values are inlined into each class that reads them,
 * and a changed value only takes effect in classes rebuilt against it.
 */
public class BR {
  /**
   * Id 0 stands for the whole object: the onFieldChange handlers treat a fieldId equal to _all as
   * a change of the entire observed value and ignore any other id.
   */
  public static final int _all = 0;

  public static final int action = 1;

  public static final int activeText = 2;

  public static final int allNum = 3;

  public static final int app = 4;

  public static final int appointOs = 5;

  public static final int background = 6;

  public static final int benefit = 7;

  public static final int btnString = 8;

  public static final int checkType = 9;

  public static final int column = 10;

  public static final int content = 11;

  public static final int cumulativeReward = 12;

  /**
   * setVariable accepts an ImgPreviewCommentViewModel under this id, and setData reports it
   * through notifyPropertyChanged.
   */
  public static final int data = 13;

  public static final int dataBean = 14;

  public static final int days = 15;

  public static final int delClick = 16;

  public static final int enable = 17;

  public static final int funBean = 18;

  public static final int gainTime = 19;

  public static final int gameVo = 20;

  public static final int guide = 21;

  public static final int hint = 22;

  public static final int isAndroid14 = 23;

  public static final int isCloudGame = 24;

  public static final int isDisableStatus = 25;

  public static final int isFirstTimeOptionTip = 26;

  public static final int isFirstTimeTip = 27;

  public static final int isFull = 28;

  public static final int isLandscape = 29;

  public static final int isMenuShow = 30;

  public static final int isMute = 31;

  public static final int isRenew = 32;

  public static final int isRenewTab = 33;

  public static final int isSelect = 34;

  public static final int isShow = 35;

  public static final int isVmReady = 36;

  public static final int isZoom = 37;

  public static final int item = 38;

  public static final int level = 39;

  public static final int listener = 40;

  public static final int liteBean = 41;

  public static final int loadVisibility = 42;

  public static final int loadingText = 43;

  public static final int mViewModel = 44;

  public static final int model = 45;

  public static final int myLike = 46;

  public static final int name = 47;

  public static final int normalText = 48;

  public static final int os = 49;

  public static final int playType = 50;

  public static final int playTypeName = 51;

  public static final int player = 52;

  public static final int proEnter = 53;

  public static final int progress = 54;

  public static final int qrUrl = 55;

  public static final int setting = 56;

  public static final int showAndroid10 = 57;

  public static final int showAndroid7 = 58;

  public static final int showAndroid8 = 59;

  public static final int showExpiringSoonTips = 60;

  public static final int showLine = 61;

  public static final int showLoginTips = 62;

  public static final int smsCode = 63;

  public static final int status = 64;

  public static final int systemName = 65;

  public static final int task = 66;

  public static final int tips = 67;

  public static final int totalPrice = 68;

  public static final int tvString = 69;

  public static final int type = 70;

  public static final int url = 71;

  public static final int viewModel = 72;

  public static final int visible = 73;

  public static final int vmViewModel = 74;

  public static final int weekDayText = 75;
}
