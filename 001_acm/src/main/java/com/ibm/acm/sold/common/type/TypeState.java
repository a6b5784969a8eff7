/*
 * Base class that gives each subclass a change state of DELETED, MODIFIED, NEW or PERSISTED, read
 * and set through getState and setState.
 */
package com.ibm.acm.sold.common.type;

public abstract class TypeState {

    public enum EnumTypeState {
        DELETED, MODIFIED, NEW, PERSISTED
    }

    private EnumTypeState m_typeState;

    /**
     * A fresh object reports DELETED until setState is called.
     */
    protected TypeState () {
        super();
        m_typeState = EnumTypeState.DELETED;
    }

    public EnumTypeState getState() {
        return m_typeState;
    }

    public void setState (final EnumTypeState pState) {
        m_typeState = pState;
    }

}
