/*
 * Renders the property sheet as an empty placeholder span plus client-side script that creates a
 * PropertySheet script object tied to that span and to a view resolved from another component. The
 * script descriptor loads a localized strings script, picked from the request's preferred
 * language, followed by the property sheet script. decode reads viewId back from the request.
 * encodeEnd writes the script loads and the span, then one script section holding creation,
 * properties, the onload handler and resolved dependencies, in that order.
 */
package com.ibm.acm.sold.diagrammer.demo.editing.faces;

import ilog.views.faces.component.IlvViewHelper;
import ilog.views.faces.dhtml.renderkit.IlvDHTMLDecoder;
import ilog.views.faces.dhtml.renderkit.IlvDHTMLRenderer;
import ilog.views.faces.dhtml.renderkit.IlvDHTMLResponseWriter;
import ilog.views.faces.dhtml.renderkit.IlvDHTMLUtil;
import ilog.views.faces.dhtml.renderkit.IlvDependencyManager;
import ilog.views.faces.dhtml.renderkit.IlvScriptDescriptor;
import ilog.views.faces.dhtml.renderkit.IlvScriptManager;

import java.beans.Beans;
import java.io.IOException;
import java.io.Writer;
import java.util.Locale;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

public class PropertySheetRenderer extends IlvDHTMLRenderer
{

    public static String getRendererType()
    {
        return PropertySheet.getComponentType();
    }

	/**
	 * One shared descriptor that names the base renderer's descriptor as its parent and adds the
	 * two scripts below.
	 */
	public static final IlvScriptDescriptor scriptDescriptor =
		new IlvScriptDescriptor(
			"ViewHelper",
			IlvDHTMLRenderer.scriptDescriptor) {
		public void addScriptsToLoad(IlvScriptManager scriptManager, Writer writer)
   		{
			
			// The header is read from the current request, so the locale comes from whichever
			// request triggers the script loading.
			FacesContext fcontext = FacesContext.getCurrentInstance();
			Map reqHeaders = fcontext.getExternalContext().getRequestHeaderMap();
			String languages = (String)reqHeaders.get("Accept-Language");
			// A request without the header gets the plain (not localized) strings script.
			if(languages == null) languages = "";
			
			// Accept-Language: en-US,en;q=0.7,sr;q=0.3
			
			
			String preflang = null;
			// Only the first Accept-Language entry is kept and the q-values are ignored. For
			// "en-US,en;q=0.7" this gives "en-US", which is split into the Locale language and
			// country. Any ";q=" suffix on the kept entry is dropped.
			int index = languages.indexOf(",");
			if(index != -1) {
				preflang = languages.substring(0,index); 
			} else {
				preflang = languages;
			}
			index = preflang.indexOf(";");
			if(index != -1) preflang = preflang.substring(0,index);
			preflang = preflang.trim();
			index = preflang.indexOf("-");
			// Example: "fr-CA" gives Locale("fr", "CA"), and "de" gives Locale("de").
			Locale lobj = (index != -1)
				? new Locale(preflang.substring(0,index), preflang.substring(index+1))
				: new Locale(preflang);

			scriptManager.addLocaleScript(lobj, "/designer/se_nls/AcmPropertySheet-FNRPB.js");
			
   		    scriptManager.addScript("/designer/widget/designer/diagrammer/data/AcmPropertySheet.js");
        }
    };

    public IlvScriptDescriptor getScriptDescriptor()
    {
        return scriptDescriptor;
    }

    public void decode(FacesContext context, UIComponent component)
    {
        super.decode(context, component);
        IlvDHTMLDecoder decoder = new IlvDHTMLDecoder(getParameterMap(context, component), component);
        // After the base decoding, the posted viewId dependency property is read back onto the
        // component.
        decoder.decodeDependencyProperty("viewId");
    }

	protected void resolveDependencies(UIComponent component, IlvDependencyManager dependencyManager)
  	{
		// The cast requires the component to implement IlvViewHelper, which PropertySheet does.
		IlvViewHelper vh = (IlvViewHelper)component;
        // a grapher has a viewId which should be resolved as well
		resolveDependency(component, "view", vh.getViewId(), dependencyManager);
		// The view is resolved from the literal viewId and also from any value binding on the
		// viewId attribute.
		resolveVBDependency(component, "view", "viewId", dependencyManager);
    }	

    protected void emitJSSetProperties(FacesContext ctx, UIComponent component) throws IOException
    {
        super.emitJSSetProperties(ctx, component);
		IlvDHTMLResponseWriter writer = new IlvDHTMLResponseWriter(ctx, component);
		writer.writeJSDependencyProperty("view");
    }


	protected void emitJSCreation(FacesContext facesContext, UIComponent component) throws IOException
  	{
		IlvDHTMLResponseWriter writer = new IlvDHTMLResponseWriter(facesContext, component);

		String id = IlvDHTMLUtil.getJSRef(component);
		// This id must match the span id written in encodeEnd. It is the only parameter passed to
		// the script object's creation.
		String tableId = id + "_table";
		String[] params = new String[1];
    params[0] = tableId;
		writer.writeJSProxyCreation("PropertySheet", params);
	}

    public void encodeEnd(FacesContext context, UIComponent component) throws IOException
    {
        super.encodeEnd(context, component);
        IlvDHTMLResponseWriter writer = new IlvDHTMLResponseWriter(context, component);
        // At design time, nothing beyond the base rendering is written.
        if(!Beans.isDesignTime()) 
        {
            ResponseWriter out = writer.getSupport();
            emitScriptsLoad(out);
            
            String id = IlvDHTMLUtil.getJSRef(component);
            String tableId = id + "_table";
            
            out.startElement("span",component);
            out.writeAttribute("id",tableId,null);
            out.endElement("span");
            
            // Creation comes first inside the section, so the property and dependency statements
            // that follow have an object to act on.
            writer.startScriptSection();
			emitJSCreation(context, component);
            emitJSSetProperties(context, component);
            emitOnLoadHandler(context, component);
            emitResolvedDependencies(writer.getSupport(), component);
            writer.endScriptSection();
       }
    }
}
