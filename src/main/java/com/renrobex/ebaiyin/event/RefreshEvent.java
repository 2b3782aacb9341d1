package com.renrobex.ebaiyin.event;

import java.io.Serializable;

/**
 * 刷新事件
 */

public class RefreshEvent implements Serializable {
}
