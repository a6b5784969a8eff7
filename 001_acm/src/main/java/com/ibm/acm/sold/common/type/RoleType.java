/*
 * Describes one role and writes it as a <roles> XML element. The role holds a name, a previous
 * name, a primary queue, a description, a personal in-basket type, three work permission flags and
 * a list of attached in-baskets. RolesType keeps roles in a map keyed by index and passes each key
 * into toXml, which then has every RoleInbasketsType in the list append its own element inside the
 * role. findInbasket looks up an attached in-basket by name and queue. The change state comes from
 * TypeState.
 */
package com.ibm.acm.sold.common.type;

import com.ibm.acm.transition.messages.XMLTagger;

import java.util.List;

public class RoleType extends TypeState {
    protected String name;
    /**
     * Stored beside name, but toXml does not write it.
     */
    protected String oldName;
    protected String primaryQueue;
    protected String personalInbasketType;
    protected boolean canAssignWork;
    protected boolean viewAssignedWorkInBasket;
    protected boolean canMoveWorkToPersonalInBasket;
    protected String description;
    /**
     * May be null; findInbasket and toXml both treat null as having no in-baskets.
     */
    protected List<RoleInbasketsType> roleInbasketsType;

    /**
     * Leaves every field null or false, and the inherited state starts at DELETED.
     */
    public RoleType() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOldName() {
        return oldName;
    }

    public void setOldName(String oldName) {
        this.oldName = oldName;
    }

    public String getPrimaryQueue() {
        return primaryQueue;
    }

    public void setPrimaryQueue(String primaryQueue) {
        this.primaryQueue = primaryQueue;
    }

    /**
     * <B>findInbasket</B> Searches the roleInbasketsType to find one matching the supplied criteria.
     * 
     * @param name
     *            String INBASKET name
     * @param queue
     *            String queue name
     * @return RoleInbasketsType or null
     */
    public RoleInbasketsType findInbasket(String name, String queue) {
        // The search is linear and returns the first entry whose name and queue both match. equals
        // is called on the stored entry's values, so stored entries need a non-null name and
        // queue; null arguments simply match nothing.
        if (roleInbasketsType != null) {
            for (RoleInbasketsType inbasket : roleInbasketsType) {
                if (inbasket.getName().equals(name) && inbasket.getQueue().equals(queue)) {
                    return inbasket;
                }
            }
        }
        return null;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Sets only name and description; the flags stay false and the other fields stay null.
     */
    public RoleType(String name, String description) {
        this.name = name;
        this.description = description;
    }

    public String getPersonalInbasketType() {
        return personalInbasketType;
    }

    public void setPersonalInbasketType(String personalInbasketType) {
        this.personalInbasketType = personalInbasketType;
    }

    public boolean isCanAssignWork() {
        return canAssignWork;
    }

    public void setCanAssignWork(boolean canAssignWork) {
        this.canAssignWork = canAssignWork;
    }

    public boolean isViewAssignedWorkInBasket() {
        return viewAssignedWorkInBasket;
    }

    public void setViewAssignedWorkInBasket(boolean viewAssignedWorkInBasket) {
        this.viewAssignedWorkInBasket = viewAssignedWorkInBasket;
    }

    public boolean isCanMoveWorkToPersonalInBasket() {
        return canMoveWorkToPersonalInBasket;
    }

    public void setCanMoveWorkToPersonalInBasket(boolean canMoveWorkToPersonalInBasket) {
        this.canMoveWorkToPersonalInBasket = canMoveWorkToPersonalInBasket;
    }

    public List<RoleInbasketsType> getRoleInbasketsType() {
        return roleInbasketsType;
    }

    public void setRoleInbasketsType(List<RoleInbasketsType> roleInbasketsType) {
        this.roleInbasketsType = roleInbasketsType;
    }

    /**
     * The index comes from the caller, and RolesType passes the role's key in its table. Example:
     * a role named Clerk stored at key 3, with nothing else set, yields
     * <roles><name>Clerk</name><index>3</index></roles>.
     */
    public void toXml(StringBuffer sb, int index) {
        sb.append("<roles>" +
                "<name>" + XMLTagger.escapeXMLValue(name)
                + "</name>");
        if (primaryQueue != null)
            sb.append("<primaryQueue>"
                    + XMLTagger.escapeXMLValue(primaryQueue) + "</primaryQueue>");
        // An empty description is skipped as well as a null one. A non-empty description is
        // wrapped in CDATA rather than escaped.
        if (description != null && !description.equals(""))
            sb.append("<description>" + "<![CDATA[" + description + "]]>"
                    + "</description>");
        // The index is always written, unlike the optional fields around it.
        sb.append("<index>" + index + "</index>");
        if (personalInbasketType != null)
            sb.append("<personalInbasketType>" + personalInbasketType
                    + "</personalInbasketType>");
        // Each permission flag is written under an ECM_ prefixed tag, and only when it is true. A
        // missing tag therefore means false.
        if (canAssignWork)
            sb.append("<ECM_canAssignWork>" + canAssignWork
                    + "</ECM_canAssignWork>");
        if (viewAssignedWorkInBasket)
            sb.append("<ECM_viewAssignedWorkInBasket>"
                    + viewAssignedWorkInBasket
                    + "</ECM_viewAssignedWorkInBasket>");
        if (canMoveWorkToPersonalInBasket)
            sb.append("<ECM_canMoveWorkToPersonalInBasket>"
                    + canMoveWorkToPersonalInBasket
                    + "</ECM_canMoveWorkToPersonalInBasket>");
        // In-baskets are appended in list order, after all role fields and before the closing
        // </roles> tag.
        if (roleInbasketsType != null) {
            int size = roleInbasketsType.size();
            for (int i = 0; i < size; i++) {
                RoleInbasketsType inbaskets = (RoleInbasketsType) roleInbasketsType.get(i);
                inbaskets.toXml(sb);
            }
        }
        sb.append("</roles>");
    }

}
