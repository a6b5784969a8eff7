/*
 * Bundles the values a connector call works with: solution data, a solution type, the running
 * user's name, an ObjectStore and a Config. It only holds references, which callers set through
 * the setters before passing the object on. Each field is null until it is set.
 */
package com.ibm.acm.sold.connector;

import com.filenet.api.core.ObjectStore;
import com.ibm.acm.sold.comm.SolutionData;
import com.ibm.acm.sold.common.Config;
import com.ibm.xmlns.prod.ecm.acm.sdf.SolutionType;

public class Args {
    /**
     * The getters return the stored objects themselves, so a change made through one is seen by
     * every holder of this Args.
     */
    private SolutionData solData = null;
    // Solution Type object
    private SolutionType solntype = null;
    // Running user
    private String userName = null;
    private ObjectStore objectstore = null;

    /**
     * Has no default; getConfig returns null until setConfig is called.
     */
    private Config config;

    public Config getConfig() {
        return config;
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    public SolutionData getSolData() {
        return solData;
    }

    public void setSolData(SolutionData solData) {
        this.solData = solData;
    }

    public SolutionType getSolntype() {
        return solntype;
    }

    public void setSolntype(SolutionType solntype) {
        this.solntype = solntype;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public ObjectStore getObjectstore() {
        return objectstore;
    }

    public void setObjectstore(ObjectStore objectstore) {
        this.objectstore = objectstore;
    }

}
