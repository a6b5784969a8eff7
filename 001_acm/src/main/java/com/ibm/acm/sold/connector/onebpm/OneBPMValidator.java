/*
 * Checks a case type's BPM settings against a BPM process server and gathers formatted error
 * messages into a map keyed by what failed. validateBPM runs its checks in a fixed order:
 * arguments and add-on, then the connection lookup, then validateProcessApp. validateProcessApp
 * finds the process application by acronym and records its default snapshot in DEFAULT_SNAPSHOT_ID
 * and DEFAULT_SNAPSHOT_NAME. Only when a snapshot id is recorded does validateBPM go on to each
 * task, using validateTask and getWorkflowId to match the workflow to an exposed process and
 * validateField to check each mapped field against that process's inputs and outputs. The locale
 * field, set at the start of validateBPM, chooses the language of messages built in the helpers.
 */
package com.ibm.acm.sold.connector.onebpm;

import com.filenet.api.core.ObjectStore;
import com.filenet.api.util.Id;
import com.ibm.acm.sold.args.OneBPMArgs;
import com.ibm.acm.sold.args.TaskInfo;
import com.ibm.acm.sold.exception.AcmException;
import com.ibm.acm.transition.messages.Message;
import com.ibm.xmlns.prod.ecm.acm.sdf.EnumFieldDirection;
import com.ibm.xmlns.prod.ecm.acm.sdf.EnumFieldType;
import com.ibm.xmlns.prod.ecm.acm.sdf.PropertyMapType;
import com.ibm.xmlns.prod.ecm.acm.sdf.WorkflowPropertyMapsType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.oasis_open.docs.ns.cmis.core._200908.EnumCardinality;

public class OneBPMValidator
{
  private static final Log logger = LogFactory.getLog("CB");
  /**
   * Set by validateProcessApp when the matching process application has a default snapshot;
   * validateBPM skips all task and field checks while it is null.
   */
  private String DEFAULT_SNAPSHOT_ID = null;
  private String DEFAULT_SNAPSHOT_NAME = null;
  /**
   * Taken from the arguments at the start of validateBPM so the private helpers, which receive no
   * arguments object, can format messages for the client.
   */
  private Locale locale = null;
  
  /**
   * Returns a map from a key to its error messages, and an empty map means every check passed. A
   * setup failure ends the run at once with a single entry under the key "error". Process
   * application errors go under the case identifier, and each task's errors go under its symbolic
   * name. The order of checks matters because later ones need the connection and
   * DEFAULT_SNAPSHOT_ID set by earlier ones.
   */
  public HashMap<String, List<String>> validateBPM(ObjectStore targetOs, OneBPMArgs solutionArgs) throws AcmException
  {
    // Read before the null check so later helpers know the locale; when solutionArgs is null the
    // locale keeps its previous value.
    if (solutionArgs != null)
    {
      locale = solutionArgs.getClientLocale();
    }
    logger.trace(">validate");
    HashMap<String, List<String>> validationMap = new HashMap();
    List<String> errList = new ArrayList();
    if (solutionArgs == null)
    {
      // No arguments object exists here, so the message is formatted without a client locale.
      Message msg = new Message("B0001E.INVALID_ARGUMENT", new Object[] { "solutionArgs" });
      
      logger.trace(msg.getFormattedText());
      errList.add(msg.getFormattedText());
      validationMap.put("error", errList);
      
      printValidationMap(validationMap);
      return validationMap;
    }
    if (targetOs == null)
    {
      Message msg = new Message("B0001E.INVALID_ARGUMENT", new Object[] { "targetOs" });
      
      logger.trace(msg.getFormattedText(solutionArgs.getClientLocale()));
      errList.add(msg.getFormattedText(solutionArgs.getClientLocale()));
      validationMap.put("error", errList);
      
      printValidationMap(validationMap);
      return validationMap;
    }
    // The object store must have the add-on with this fixed id installed; otherwise validation
    // stops with that id named in the error.
    if (!targetOs.isAddOnInstalled(new Id("{AC500ADD-0000-0000-0000-000000000002}")))
    {
      Message msg = new Message("B0001E.INVALID_ARGUMENT", new Object[] { "{AC500ADD-0000-0000-0000-000000000002}" });
      
      logger.trace(msg.getFormattedText(solutionArgs.getClientLocale()));
      errList.add(msg.getFormattedText(solutionArgs.getClientLocale()));
      validationMap.put("error", errList);
      
      printValidationMap(validationMap);
      return validationMap;
    }
    OneBPMConnectionInfo bpmConn = new OneBPMConnectionInfo();
    try
    {
      // Called only to learn whether connection info can be read from the store; any exception
      // here ends validation with one error.
      bpmConn.getOneBPMConnectionObject(targetOs);
    }
    catch (Exception e)
    {
      Message msg = new Message("B0001E.INVALID_ARGUMENT", new Object[] { "IBPM Connection Info" });
      
      logger.trace(msg.getFormattedText(solutionArgs.getClientLocale()));
      errList.add(msg.getFormattedText(solutionArgs.getClientLocale()));
      validationMap.put("error", errList);
      
      printValidationMap(validationMap);
      return validationMap;
    }
    if (solutionArgs.getOneBPMIntegrationInfo() == null)
    {
      Message msg = new Message("B0001E.INVALID_ARGUMENT", new Object[] { "IBPM Integration Info" });
      
      logger.trace(msg.getFormattedText(solutionArgs.getClientLocale()));
      errList.add(msg.getFormattedText(solutionArgs.getClientLocale()));
      validationMap.put("error", errList);
      
      printValidationMap(validationMap);
      return validationMap;
    }
    String cbProcessAppAcronym = solutionArgs.getOneBPMIntegrationInfo().getProcessApplicationAcronym();
    if (cbProcessAppAcronym == null)
    {
      Message msg = new Message("B0014E.SYSTEM_ERROR", new Object[] { "missing ProcessAppAcronym" });
      
      logger.trace(msg.getFormattedText(solutionArgs.getClientLocale()));
      errList.add(msg.getFormattedText(solutionArgs.getClientLocale()));
      validationMap.put("error", errList);
      
      printValidationMap(validationMap);
      return validationMap;
    }
    // The case type must be set on the arguments; its identifier becomes the key for process
    // application errors.
    String cbCaseId = solutionArgs.getCaseType().getCaseIdentifier();
    try
    {
      // Besides returning errors for a missing application or missing default snapshot,
      // validateProcessApp sets DEFAULT_SNAPSHOT_ID when the snapshot exists.
      errList.addAll(validateProcessApp(bpmConn, cbProcessAppAcronym));
    }
    catch (AcmException e)
    {
      Message msg = new Message("B0014E.SYSTEM_ERROR", new Object[] { "validateProcessApp" });
      
      logger.trace(msg.getFormattedText(solutionArgs.getClientLocale()));
      errList.add(msg.getFormattedText(solutionArgs.getClientLocale()));
      validationMap.put("error", errList);
      
      printValidationMap(validationMap);
      return validationMap;
    }
    // errList holds only process application errors at this point, since every earlier failure has
    // already returned.
    if (errList.size() > 0) {
      validationMap.put(cbCaseId, errList);
    }
    // With no default snapshot id there are no processes to list, so task checks are skipped and
    // only the errors so far are returned, as when the application or its default snapshot was not
    // found.
    if (DEFAULT_SNAPSHOT_ID == null)
    {
      printValidationMap(validationMap);
      return validationMap;
    }
    ProcessServer ps = ProcessServer.getFetchlessProcessServer(bpmConn);
    // Fetched once and shared by every task below, both to confirm the workflow is exposed and to
    // find its item id.
    List<ProcessServer.Process> bpmProcessList = ps.fetchExposedProcessesForSnapshotId(DEFAULT_SNAPSHOT_ID);
    List<TaskInfo> cbTaskList = solutionArgs.getCaseType().getTaskList();
    for (TaskInfo task : cbTaskList) {
      try
      {
        String cbWorkflowName = task.getWorkFlowName();
        
        // Errors for this task only: validateTask may add a not-exposed error, and validateField
        // adds at most one per mapped field.
        List<String> taskErrList = new ArrayList();
        
        taskErrList.addAll(validateTask(bpmProcessList, cbWorkflowName));
        
        // Null when no exposed process has this display name; validateTask has already reported
        // that, and the field checks are skipped.
        String workflowId = getWorkflowId(bpmProcessList, cbWorkflowName);
        if (workflowId != null)
        {
          ProcessModel pm = ProcessModel.getFetchlessProcessModel(bpmConn, workflowId, DEFAULT_SNAPSHOT_ID);
          // A 204 reply yields empty input and output lists, so every mapped field of the task is
          // then reported as not found.
          ProcessModel.FetchDataFieldsResult dataFieldsResult = pm.fetchDataFields();
          List<ProcessModel.DataField> bpmInputFieldList = dataFieldsResult.getInputFields();
          List<ProcessModel.DataField> bpmOutputFieldList = dataFieldsResult.getOutputFields();
          
          WorkflowPropertyMapsType cbFieldMap = task.getFieldList();
          List<PropertyMapType> cbFieldList = cbFieldMap.getPropertyMap();
          for (PropertyMapType field : cbFieldList)
          {
            String cbFieldName = field.getWorkflowFieldName();
            EnumFieldType cbFieldType = field.getWorkflowFieldType();
            EnumCardinality cbFieldCardinality = field.getWorkflowFieldCardinality();
            EnumFieldDirection cbFieldDirection = field.getWorkflowFieldDirection();
            
            // Each mapped field is checked on its own, so a task with three bad fields gets three
            // messages.
            taskErrList.addAll(validateField(bpmInputFieldList, bpmOutputFieldList, cbFieldName, cbFieldType, cbFieldCardinality, cbFieldDirection, cbWorkflowName));
          }
        }
        if (taskErrList.size() > 0) {
          // A later task with the same symbolic name replaces this entry.
          validationMap.put(task.getCbTaskSymName(), taskErrList);
        }
      }
      catch (Exception e)
      {
        // Any failure while checking one task, including from the server calls, discards the
        // errors that task had gathered and puts one system error in their place; the loop then
        // continues with the next task.
        Message msg = new Message("B0014E.SYSTEM_ERROR", new Object[] { "validateTask" });
        
        logger.trace(msg.getFormattedText(this.locale), e);
        List<String> taskErrList = new ArrayList();
        taskErrList.add(msg.getFormattedText(this.locale));
        validationMap.put(task.getCbTaskSymName(), taskErrList);
      }
    }
    printValidationMap(validationMap);
    
    logger.trace("<validate");
    return validationMap;
  }
  
  /**
   * Scans the server's process applications for one whose short name equals the acronym exactly,
   * including case, and stops at the first match. For example, acronym "HR" with apps "HRA" and
   * "HR" matches the second. If that app has a default snapshot, its id and name are stored.
   * Otherwise one error naming the default version is returned. No match gives one not-found
   * error, so the list never holds more than one entry.
   */
  private List<String> validateProcessApp(OneBPMConnectionInfo bpmConn, String cbProcessAppAcronym)
    throws AcmException
  {
    List<String> errors = new ArrayList();
    ProcessServer ps = ProcessServer.getFetchlessProcessServer(bpmConn);
    List<ProcessServer.ProcessApp> bpmProcessAppList = ps.fetchProcessApps();
    Boolean processAppFound = Boolean.valueOf(false);
    for (ProcessServer.ProcessApp bpmProcessApp : bpmProcessAppList)
    {
      if (bpmProcessApp.getShortName().equals(cbProcessAppAcronym))
      {
        processAppFound = Boolean.valueOf(true);
        
        ProcessServer.Snapshot snap = bpmProcessApp.getDefaultSnapshot();
        if (snap != null)
        {
          this.DEFAULT_SNAPSHOT_ID = snap.getId();
          this.DEFAULT_SNAPSHOT_NAME = snap.getName();
        }
        else
        {
          Message msg = new Message("B6018E.IBM_BPM_SNAPSHOT_NOT_DEFAULT", new Object[] { bpmProcessApp.getDefaultVersion() });
          
          logger.trace(msg.getFormattedText(this.locale));
          errors.add(msg.getFormattedText(this.locale));
        }
      }
      // Stopping at the first match keeps a later application with the same short name from
      // overwriting the stored snapshot.
      if (processAppFound.booleanValue()) {
        break;
      }
    }
    if (!processAppFound.booleanValue())
    {
      Message msg = new Message("B6017E.IBM_BPM_PROCESS_APPLICATION_NOT_FOUND", new Object[] { cbProcessAppAcronym });
      
      logger.trace(msg.getFormattedText(this.locale));
      errors.add(msg.getFormattedText(this.locale));
    }
    return errors;
  }
  
  /**
   * Returns one not-exposed error when no process has a display name exactly equal to the workflow
   * name, and an empty list otherwise; an empty process list always yields the error.
   */
  private List<String> validateTask(List<ProcessServer.Process> bpmProcessList, String cbWorkflowName)
    throws AcmException
  {
    List<String> errors = new ArrayList();
    Boolean processFound = Boolean.valueOf(false);
    for (ProcessServer.Process bpmProcess : bpmProcessList)
    {
      if (bpmProcess.getDisplay().equals(cbWorkflowName)) {
        processFound = Boolean.valueOf(true);
      }
      if (processFound.booleanValue()) {
        break;
      }
    }
    if (!processFound.booleanValue())
    {
      Message msg = new Message("B6020E.IBM_BPM_PROCESS_NOT_EXPOSED", new Object[] { cbWorkflowName });
      
      logger.trace(msg.getFormattedText(this.locale));
      errors.add(msg.getFormattedText(this.locale));
    }
    return errors;
  }
  
  /**
   * Uses the same exact display-name match as validateTask, with the first match winning, and
   * returns that process's item id or null.
   */
  private String getWorkflowId(List<ProcessServer.Process> bpmProcessList, String cbWorkflowName)
    throws AcmException
  {
    String workflowId = null;
    for (ProcessServer.Process bpmProcess : bpmProcessList) {
      if (bpmProcess.getDisplay().equals(cbWorkflowName))
      {
        workflowId = bpmProcess.getItemId();
        break;
      }
    }
    return workflowId;
  }
  
  /**
   * Looks for the field by exact name in the list for its own direction first, then in the other
   * list, stopping at the first name match. A match is compatible only when the converted BPM
   * type, the cardinality and the list's direction all equal the case values. Example: an IN case
   * field found among inputs with type "Integer" and isList false converts to "integer" and
   * "single"; when the case field has that type and cardinality, no error is added. A name found
   * in neither list gives one not-found error, so each call returns at most one message.
   */
  private List<String> validateField(List<ProcessModel.DataField> bpmInputFieldList, List<ProcessModel.DataField> bpmOutputFieldList, String cbFieldName, EnumFieldType cbFieldType, EnumCardinality cbFieldCardinality, EnumFieldDirection cbFieldDirection, String cbWorkflowName)
  {
    List<String> errors = new ArrayList();
    Boolean fieldFound = Boolean.valueOf(false);
    Iterator<ProcessModel.DataField> it1;
    Iterator<ProcessModel.DataField> it2;
    EnumFieldDirection bpmFieldDirection1;
    EnumFieldDirection bpmFieldDirection2;
    // Search the fields of the requested direction first, then those of the opposite direction
    if (cbFieldDirection.compareTo(EnumFieldDirection.IN) == 0)
    {
      it1 = bpmInputFieldList.iterator();
      bpmFieldDirection1 = EnumFieldDirection.IN;
      it2 = bpmOutputFieldList.iterator();
      bpmFieldDirection2 = EnumFieldDirection.OUT;
    }
    else
    {
      it1 = bpmOutputFieldList.iterator();
      bpmFieldDirection1 = EnumFieldDirection.OUT;
      it2 = bpmInputFieldList.iterator();
      bpmFieldDirection2 = EnumFieldDirection.IN;
    }
    while (it1.hasNext())
    {
      ProcessModel.DataField bpmField = (ProcessModel.DataField)it1.next();
      if (bpmField.getName().equals(cbFieldName))
      {
        EnumFieldType bpmFieldType = EnumFieldType.fromValue(convertFieldType(bpmField.getTypeName()));
        EnumCardinality bpmFieldCardinality = EnumCardinality.fromValue(convertCardinality(bpmField.isList()));
        // When the requested direction is IN or OUT, bpmFieldDirection1 equals it, so in that case
        // only type or cardinality differences trigger this error.
        if ((bpmFieldType != cbFieldType) || (bpmFieldCardinality != cbFieldCardinality) || (bpmFieldDirection1 != cbFieldDirection))
        {
          Message msg = new Message("B6023E.IBM_BPM_DATA_FIELD_NOT_COMPATIBLE", new Object[] { cbFieldName, cbWorkflowName });
          
          logger.trace(msg.getFormattedText(this.locale));
          errors.add(msg.getFormattedText(this.locale));
        }
        fieldFound = Boolean.valueOf(true);
      }
      if (fieldFound.booleanValue()) {
        break;
      }
    }
    // Searched only when the first list had no field of that name; for an IN or OUT case field,
    // any match here fails the direction test.
    if (!fieldFound.booleanValue()) {
      while (it2.hasNext())
      {
        ProcessModel.DataField bpmField = (ProcessModel.DataField)it2.next();
        if (bpmField.getName().equals(cbFieldName))
        {
          EnumFieldType bpmFieldType = EnumFieldType.fromValue(convertFieldType(bpmField.getTypeName()));
          EnumCardinality bpmFieldCardinality = EnumCardinality.fromValue(convertCardinality(bpmField.isList()));
          if ((bpmFieldType != cbFieldType) || (bpmFieldCardinality != cbFieldCardinality) || (bpmFieldDirection2 != cbFieldDirection))
          {
            Message msg = new Message("B6023E.IBM_BPM_DATA_FIELD_NOT_COMPATIBLE", new Object[] { cbFieldName, cbWorkflowName });
            
            logger.trace(msg.getFormattedText(this.locale));
            errors.add(msg.getFormattedText(this.locale));
          }
          fieldFound = Boolean.valueOf(true);
        }
        if (fieldFound.booleanValue()) {
          break;
        }
      }
    }
    if (!fieldFound.booleanValue())
    {
      Message msg = new Message("B6022E.IBM_BPM_DATA_FIELD_NOT_FOUND", new Object[] { cbFieldName, cbWorkflowName });
      
      logger.trace(msg.getFormattedText(this.locale));
      errors.add(msg.getFormattedText(this.locale));
    }
    return errors;
  }
  
  /**
   * Maps the BPM type name, ignoring case, to the lower-case value passed to
   * EnumFieldType.fromValue; for example "DECIMAL" gives "float" and "Date" gives "datetime", and
   * any unlisted name gives "object".
   */
  private String convertFieldType(String type)
  {
    if (type.equalsIgnoreCase("Integer")) {
      return "integer";
    }
    if (type.equalsIgnoreCase("Decimal")) {
      return "float";
    }
    if (type.equalsIgnoreCase("Boolean")) {
      return "boolean";
    }
    if (type.equalsIgnoreCase("String")) {
      return "string";
    }
    if (type.equalsIgnoreCase("Date")) {
      return "datetime";
    }
    return "object";
  }
  
  /**
   * A list maps to "multi" and a single value to "single", the values handed to
   * EnumCardinality.fromValue.
   */
  private String convertCardinality(boolean isList)
  {
    if (isList) {
      return "multi";
    }
    return "single";
  }
  
  /**
   * Logs, at trace level, the map size and each key's messages without changing the map;
   * validateBPM calls it before each of its returns.
   */
  private void printValidationMap(HashMap<String, List<String>> validationMap)
  {
    logger.trace("Validation Map size is " + validationMap.size());
    for (Map.Entry<String, List<String>> entry : validationMap.entrySet())
    {
      String key = (String)entry.getKey();
      List<String> errList = (List)entry.getValue();
      
      logger.trace("Key = " + key + " has " + errList.size() + " entries.");
      for (String error : errList) {
        logger.trace("Error = " + error);
      }
    }
  }
}
