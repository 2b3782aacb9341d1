/*
 * Plain holder for an id, a spell string and a position, set by the constructor.
 */
package com.renrobex.ebaiyin.event;

public class GetIntoEvent {
    public String id;
    public String spell;
    public int position;

    public GetIntoEvent(String id, String spell, int position) {
        this.id = id;
        this.spell = spell;
        this.position = position;
    }
}
