package com.ibm.acm.icmbuilder.api.locking;

public enum ICMResourceTypes{
	SDF_FILE(0),
	PE_CONFIG_FILE(1),
	PAGE(2),
	VIEW(3),
	RULE(4),
	WORKFLOW(5),
	XPDL(6),
	SOLUTION(7),
	SCENARIODEF(8),
	D_PAGE(9),
	D_VIEW(10),
	D_RULE(11),
	D_WORKFLOW(12),
	CASE_TYPE(13),
	TODOVIEW(14);

	private int type;
	
	private ICMResourceTypes(int type)
	{
		this.type = type;
	}
	
	/**
	 * Gets resource type.
	 *
	 * @return the type
	 */
	public int getResourceType() {
		return type;
	}	
	
	/**
	 * Gets the resource types.
	 *
	 * @param typeValue the int type value
	 * @return the type enum
	 */
	public static ICMResourceTypes getTypeEmum(int typeValue){
		
		for(ICMResourceTypes cur: ICMResourceTypes.values()){
			// Matches on ordinal, not the stored code, so each constructor value must equal its
			// declaration position. Unknown values return null.
			if(cur.ordinal() == typeValue){
				return cur;
			}
		}
		return null;
	}
}
