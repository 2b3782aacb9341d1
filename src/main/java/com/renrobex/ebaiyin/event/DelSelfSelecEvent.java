/*
 * Plain holder for a position, a symbol string and an int type, all set by the constructor.
 */
package com.renrobex.ebaiyin.event;

public class DelSelfSelecEvent {
    public int position;
    public String symbol;
    public int type;

    public DelSelfSelecEvent(int position, String symbol,int type) {
        this.position = position;
        this.symbol = symbol;
        this.type = type;
    }
}
