package com.ibm.acm.sold.diagrammer.demo.editing;

import ilog.views.diagrammer.IlvDiagrammer;
import ilog.views.diagrammer.faces.dhtml.component.IlvFacesDiagrammerPropertyAccessor;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class defines a custom property accessor class for the diagrammer. It is used
 * to bind it to the diagrammer property accessor property for the sample editing application.
 */
public class PropertyAccessor extends IlvFacesDiagrammerPropertyAccessor {
	private static final Log log = LogFactory.getLog(PropertyAccessor.class.getName());
    /**
     * Returns true if the property <code>propertyName</code> is acceptable.
     * This property accessor doesn't allow properties whose name
     * contains <code>"sdm:"</code>.
     */
	protected boolean acceptProperty(IlvDiagrammer diagrammer,
			   						 Object          object,
			   						 String          propertyName) {
		// Rejects any name containing "sdm:" anywhere in it, not only as a prefix.
		return (propertyName.indexOf("sdm:") == -1);
	}
	
	@Override
	protected boolean acceptSetProperty(IlvDiagrammer diagrammer,
			Object          object,
			String          propertyName,
			Object			propertyValue) {
		// CSSclass may be set only while the object has no value for it; once it is set, later
		// changes are refused.
		if(propertyName.equals("CSSclass")){
			return (diagrammer.getObjectProperty(object,propertyName) == null); 
		}else{
			log.info("Diagrammer:"+diagrammer +"::"+"Object"+object+"::"+propertyName+"::"+propertyValue+"::");
			if(diagrammer==null){
				log.info("DIAGRAMMER IS NULL IN PROPERTY ACCESSOR");
			}else{
				log.info("PropertyAccessor, property = "+diagrammer.getObjectProperty(object, propertyName));
			}
			// Other properties are logged and then decided by the base class.
			return super.acceptSetProperty(diagrammer, object, propertyName, propertyValue);
		}
	}
}
