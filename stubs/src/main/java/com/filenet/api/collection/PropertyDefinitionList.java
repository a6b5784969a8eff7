// Stand-in for the content engine API's PropertyDefinitionList: the property definitions of a class.
package com.filenet.api.collection;

import java.util.ArrayList;

@SuppressWarnings({ "rawtypes", "serial" })
public class PropertyDefinitionList extends ArrayList {
}
