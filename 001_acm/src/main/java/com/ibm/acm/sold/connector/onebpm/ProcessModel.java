/*
 * Reads the input and output data fields of one BPM process definition, identified by a BPD id
 * within a snapshot, from the process server. getFetchlessProcessModel checks its arguments and
 * builds the object, and fetchDataFields then sends the read request and uses preProcessResponse
 * to get the status code and JSON. On status 200 it passes the JSON through generateDataFields and
 * generateDataField to build DataField objects. Results come back in a FetchDataFieldsResult with
 * unmodifiable input and output lists, and parsing failures are rethrown as AcmException.
 */
package com.ibm.acm.sold.connector.onebpm;

import com.ibm.acm.sold.exception.AcmException;
import com.ibm.json.java.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public final class ProcessModel
  extends ResourceObject
{
  private static final Log logger = LogFactory.getLog(ProcessModel.class.getName());
  private static final String CLASS_NAME = "ProcessModel";
  private static final String DATAMODEL = "DataModel";
  private static final String INPUTS = "inputs";
  private static final String OUTPUTS = "outputs";
  private static final String ISLIST = "isList";
  private static final String TYPE = "type";
  private static final String DESCRIPTION = "description";
  private static final String TYPE_INTEGER = "Integer";
  private static final String TYPE_BOOLEAN = "Boolean";
  private static final String TYPE_DECIMAL = "Decimal";
  private static final String TYPE_STRING = "String";
  private static final String TYPE_DATE = "Date";
  /**
   * Shared by both lists of a 204 result; because it is unmodifiable, no caller can change it for
   * later results.
   */
  private static final List<DataField> EMPTY_FIELDS_LIST = Collections.unmodifiableList(new ArrayList());
  private final String bpdId;
  private final String snapshotId;
  
  /**
   * Target of the case-insensitive mapping in convertFieldType; OBJECT covers every type name not
   * listed.
   */
  public static enum FieldType
  {
    INTEGER,  DECIMAL,  BOOLEAN,  STRING,  DATE,  OBJECT;
  }
  
  /**
   * Holds one parsed field: type is the mapped FieldType, while typeName keeps the server's text,
   * which OneBPMValidator converts with its own mapping.
   */
  public static final class DataField
  {
    private final String name;
    private final String description;
    private final ProcessModel.FieldType type;
    private final String typeName;
    private final boolean isAList;
    
    public String getName()
    {
      return this.name;
    }
    
    public String getDescription()
    {
      return this.description;
    }
    
    public ProcessModel.FieldType getType()
    {
      return this.type;
    }
    
    public String getTypeName()
    {
      return this.typeName;
    }
    
    public boolean isList()
    {
      return this.isAList;
    }
    
    /**
     * Private, so only ProcessModel code builds fields, from the parsed JSON.
     */
    private DataField(String name, String description, ProcessModel.FieldType type, String typeName, boolean isAList)
    {
      this.name = name;
      this.description = description;
      this.type = type;
      this.typeName = typeName;
      this.isAList = isAList;
    }
  }
  
  public static final class FetchDataFieldsResult
  {
    private final List<ProcessModel.DataField> inputFields;
    private final List<ProcessModel.DataField> outputFields;
    
    public List<ProcessModel.DataField> getInputFields()
    {
      return this.inputFields;
    }
    
    public List<ProcessModel.DataField> getOutputFields()
    {
      return this.outputFields;
    }
    
    /**
     * Callers pass lists already wrapped as unmodifiable, or the shared empty list.
     */
    private FetchDataFieldsResult(List<ProcessModel.DataField> inputFields, List<ProcessModel.DataField> outputFields)
    {
      this.inputFields = inputFields;
      this.outputFields = outputFields;
    }
  }
  
  /**
   * Throws IllegalArgumentException if any argument is null, so every instance has a connection,
   * BPD id and snapshot id; the request for data is sent later, from fetchDataFields.
   */
  public static ProcessModel getFetchlessProcessModel(OneBPMConnectionInfo connInfo, String bpdId, String snapshotId)
  {
    if ((connInfo == null) || (bpdId == null) || (snapshotId == null)) {
      throw new IllegalArgumentException();
    }
    return new ProcessModel(connInfo, bpdId, snapshotId);
  }
  
  private ProcessModel(OneBPMConnectionInfo connInfo, String bpdId, String snapshotId)
  {
    super(connInfo);
    this.bpdId = bpdId;
    this.snapshotId = snapshotId;
  }
  
  public String getBpdId()
  {
    return this.bpdId;
  }
  
  public String getSnapshotId()
  {
    return this.snapshotId;
  }
  
  /**
   * Each call sends a new request, and nothing is cached. Status 200 parses the payload, 204 means
   * no data and gives two empty lists, and any other status throws AcmException carrying the
   * response message. The exit trace sits in finally, so it is logged both on success and on a
   * throw.
   */
  public FetchDataFieldsResult fetchDataFields()
    throws AcmException
  {
    String method = "fetchDataFields()";
    logger.trace("Entering ProcessModelfetchDataFields()");
    OneBPMResponse response = null;
    try
    {
      OneBPMRequestHandler requestHandler = new OneBPMRequestHandler();
      
      response = requestHandler.readProcessModel(this.connInfo, this.bpdId, this.snapshotId);
      
      ResourceObject.PreProcessResponseResult preProcessResult = preProcessResponse(response);
      JSONObject bpmJObj = preProcessResult.getResponseJson();
      int statusCode = preProcessResult.getStatusCode();
      FetchDataFieldsResult fetchResult;
      switch (statusCode)
      {
      case 200: 
        fetchResult = generateDataFields(bpmJObj);
        break;
      case 204: 
        fetchResult = new FetchDataFieldsResult(EMPTY_FIELDS_LIST, EMPTY_FIELDS_LIST);
        break;
      default: 
        throw new AcmException("EXTERNAL_ERROR_MESSAGE" + response.getHttpResponseMsg());
      }
      return fetchResult;
    }
    finally
    {
      logger.trace("Exiting ProcessModelfetchDataFields()");
    }
  }
  
  /**
   * Expects the payload's DataModel object to hold inputs and outputs objects keyed by field name.
   * A missing DataModel, inputs or outputs, or a value that is not an object, raises an exception
   * that is wrapped as AcmException, so a partly parsed model is never returned.
   */
  private FetchDataFieldsResult generateDataFields(JSONObject bpmJObj)
    throws AcmException
  {
    try
    {
      JSONObject joData = getDataPayloadObject(bpmJObj);
      JSONObject joDataModel = (JSONObject)joData.get("DataModel");
      JSONObject joInputs = (JSONObject)joDataModel.get("inputs");
      JSONObject joOutputs = (JSONObject)joDataModel.get("outputs");
      
      logger.trace("Number of input data fields: " + joInputs.size());
      logger.trace("Number of output data fields: " + joOutputs.size());
      
      List<DataField> inputFields = new ArrayList();
      List<DataField> outputFields = new ArrayList();
      // The isEmpty check only skips the loop; an empty inputs object still yields an empty list.
      if (!joInputs.isEmpty())
      {
        Set<Map.Entry<String, JSONObject>> entries = joInputs.entrySet();
        Iterator<Map.Entry<String, JSONObject>> it = entries.iterator();
        while (it.hasNext())
        {
          Map.Entry<String, JSONObject> entry = (Map.Entry)it.next();
          String fieldName = (String)entry.getKey();
          JSONObject jObj = (JSONObject)entry.getValue();
          inputFields.add(generateDataField(fieldName, jObj));
        }
      }
      if (!joOutputs.isEmpty())
      {
        Set<Map.Entry<String, JSONObject>> entries = joOutputs.entrySet();
        Iterator<Map.Entry<String, JSONObject>> it = entries.iterator();
        while (it.hasNext())
        {
          Map.Entry<String, JSONObject> entry = (Map.Entry)it.next();
          String fieldName = (String)entry.getKey();
          JSONObject jObj = (JSONObject)entry.getValue();
          outputFields.add(generateDataField(fieldName, jObj));
        }
      }
      return new FetchDataFieldsResult(
        Collections.unmodifiableList(inputFields), 
        Collections.unmodifiableList(outputFields));
    }
    catch (Exception e)
    {
      throw new AcmException("EXTERNAL_ERROR_MESSAGE" + e);
    }
  }
  
  /**
   * description is optional and defaults to an empty string, but type and isList are required. A
   * missing isList fails on unboxing and a missing type fails in convertFieldType, and both are
   * reported as AcmException.
   */
  private DataField generateDataField(String fieldName, JSONObject jObj)
    throws AcmException
  {
    try
    {
      String description = "";
      if (jObj.containsKey("description")) {
        description = (String)jObj.get("description");
      }
      String typeName = (String)jObj.get("type");
      FieldType type = convertFieldType(typeName);
      boolean isAList = ((Boolean)jObj.get("isList")).booleanValue();
      
      return new DataField(fieldName, description, type, typeName, isAList);
    }
    catch (Exception e)
    {
      throw new AcmException("EXTERNAL_ERROR_MESSAGE" + e);
    }
  }
  
  /**
   * Compares ignoring case, so "string" and "STRING" both give STRING; any unmatched name gives
   * OBJECT.
   */
  private FieldType convertFieldType(String typeName)
  {
    FieldType fieldType;
    if (typeName.equalsIgnoreCase("String")) {
      fieldType = FieldType.STRING;
    } else if (typeName.equalsIgnoreCase("Boolean")) {
      fieldType = FieldType.BOOLEAN;
    } else if (typeName.equalsIgnoreCase("Date")) {
      fieldType = FieldType.DATE;
    } else if (typeName.equalsIgnoreCase("Decimal")) {
      fieldType = FieldType.DECIMAL;
    } else if (typeName.equalsIgnoreCase("Integer")) {
      fieldType = FieldType.INTEGER;
    } else {
      fieldType = FieldType.OBJECT;
    }
    return fieldType;
  }
}
