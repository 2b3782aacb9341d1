// Stand-in for com.tencent.connect.common.Constants (the QQ SDK, which no registry serves): the
// request codes of the QQ and Qzone share screens.
package com.tencent.connect.common;

public class Constants {
    public static final int REQUEST_QQ_SHARE = 0x5151;
    public static final int REQUEST_QZONE_SHARE = 0x5152;
}
