// Stand-in for com.tencent.connect.share.QzoneShare (the QQ SDK, which no registry serves): the
// Qzone share type the app puts into its request.
package com.tencent.connect.share;

public class QzoneShare {
    public static final int SHARE_TO_QZONE_TYPE_IMAGE_TEXT = 1;
}
