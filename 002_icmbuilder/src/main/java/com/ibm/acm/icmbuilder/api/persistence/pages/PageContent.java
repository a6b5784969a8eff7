/*
 * Holds the four text parts of one page (JavaScript class, HTML template, wiring JSON and resource
 * JSON) under a page name fixed at construction; each part starts null and each setter replaces
 * it.
 */
package com.ibm.acm.icmbuilder.api.persistence.pages;

public class PageContent {

    /**
     * The fields are protected, so subclasses and classes in this package can reach them without
     * the getters.
     */
    protected String jsclass;
    protected String template;
    protected String wiringJSON;
    protected String pageUniqueName;
    protected String pageResource;

    public PageContent(String pageName) {
        pageUniqueName = pageName; 
    }
    
    public String getPageName() {
        return pageUniqueName;
    }
    public void setJSClass(String jsCode) {
        this.jsclass = jsCode;
    }
    
    public String getJSClass() {
        return jsclass;
    }
    
    public void setTemplate(String htmlCode) {
        this.template = htmlCode;
    }
    
    public String getTemplate() {
        return template;
    }
    
    public void setWiring(String jsonString) {
        this.wiringJSON = jsonString;
    }
    
    public String getWiring() {
        return wiringJSON;
    }
    
    public void setResourceInfo(String resourceString) {
        this.pageResource = resourceString;
    }
    
    public String getResourceInfo() {
        return pageResource;
    }
    
}
