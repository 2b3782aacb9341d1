package com.renrobex.ebaiyin.market.model;

/**
 * The sendmarket envelope as InportPresenter names it: the same wrapped array as BaseSockeTentity,
 * so this class is that bean under another name and adds nothing to it.
 */
public class LongLineBean extends BaseSockeTentity {
}
