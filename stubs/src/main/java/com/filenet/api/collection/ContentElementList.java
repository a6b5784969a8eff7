// Stand-in for the content engine API's ContentElementList: the ordered content elements of a document.
package com.filenet.api.collection;

import java.util.ArrayList;

@SuppressWarnings({ "rawtypes", "serial" })
public class ContentElementList extends ArrayList {
}
