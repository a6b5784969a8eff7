// Stand-in for the rule engine API (ilog.rules.vocabulary.model.bom.io): writes a vocabulary as XML.
package ilog.rules.vocabulary.model.bom.io;

import ilog.rules.vocabulary.model.IlrConcept;
import ilog.rules.vocabulary.model.IlrConceptInstance;
import ilog.rules.vocabulary.model.IlrFactType;
import ilog.rules.vocabulary.model.IlrRole;
import ilog.rules.vocabulary.model.IlrSentence;
import ilog.rules.vocabulary.model.IlrVocabulary;
import ilog.rules.vocabulary.model.IlrVocabularySet;
import ilog.rules.vocabulary.model.bom.IlrBOMVocabulary;

import java.io.IOException;
import java.io.Writer;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * writeBOMVocabulary builds a DOM tree and serializes it with the default JAXP transformer,
 * wrapping a TransformerException in an IOException. toElement nests the members of a vocabulary
 * set before the vocabulary's own entries; only an IlrBOMVocabulary adds concept, conceptInstance
 * and factType elements, and a null vocabulary gives an empty vocabulary element. A null label is
 * written as the text null.
 */
public final class IlrBOMVocabularyIOHelper {
	private IlrBOMVocabularyIOHelper() {
	}

	/**
	 * Writes concepts, concept instances and fact types (roles, sentence templates) as XML; a vocabulary set is
	 * written with its members nested. indent selects indented output.
	 */
	public static void writeBOMVocabulary(IlrVocabulary vocabulary, Writer writer, boolean indent)
			throws IOException, ParserConfigurationException {
		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		doc.appendChild(toElement(doc, vocabulary));
		try {
			Transformer t = TransformerFactory.newInstance().newTransformer();
			t.setOutputProperty(OutputKeys.INDENT, indent ? "yes" : "no");
			t.transform(new DOMSource(doc), new StreamResult(writer));
		} catch (TransformerException e) {
			throw new IOException(e);
		}
		writer.flush();
	}

	private static Element toElement(Document doc, IlrVocabulary vocabulary) {
		Element root = doc.createElement("vocabulary");
		if (vocabulary == null) {
			return root;
		}
		root.setAttribute("locale", String.valueOf(vocabulary.getLocale()));
		if (vocabulary instanceof IlrVocabularySet) {
			for (Object o : ((IlrVocabularySet) vocabulary).getVocabularies()) {
				root.appendChild(toElement(doc, (IlrVocabulary) o));
			}
		}
		if (!(vocabulary instanceof IlrBOMVocabulary)) {
			return root;
		}
		IlrBOMVocabulary voc = (IlrBOMVocabulary) vocabulary;
		for (Object o : voc.getConcepts()) {
			IlrConcept c = (IlrConcept) o;
			Element e = doc.createElement("concept");
			e.setAttribute("name", c.getName());
			e.setAttribute("label", String.valueOf(c.getLabel()));
			root.appendChild(e);
		}
		for (Object o : voc.getConceptInstances()) {
			IlrConceptInstance i = (IlrConceptInstance) o;
			Element e = doc.createElement("conceptInstance");
			e.setAttribute("name", i.getName());
			e.setAttribute("concept", i.getConcept().getName());
			e.setAttribute("label", String.valueOf(i.getLabel()));
			root.appendChild(e);
		}
		for (Object o : voc.getFactTypes()) {
			IlrFactType f = (IlrFactType) o;
			Element e = doc.createElement("factType");
			e.setAttribute("member", f.getMember().getDeclaringClass().getFullyQualifiedName() + "." + f.getMember().getName());
			for (Object r : f.getRoles()) {
				IlrRole role = (IlrRole) r;
				Element re = doc.createElement("role");
				re.setAttribute("concept", role.getConcept().getName());
				re.setAttribute("label", String.valueOf(role.getLabel()));
				re.setAttribute("holder", String.valueOf(role.isHolderRole()));
				e.appendChild(re);
			}
			for (Object s : f.getSentences()) {
				IlrSentence sentence = (IlrSentence) s;
				Element se = doc.createElement("sentence");
				se.setAttribute("category", sentence.getCategory().name());
				se.setAttribute("template", sentence.getTextTemplate());
				e.appendChild(se);
			}
			root.appendChild(e);
		}
		return root;
	}
}
