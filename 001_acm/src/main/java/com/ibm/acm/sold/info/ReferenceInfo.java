/*
 * Builds a JSON summary of where a solution's roles and case properties are referenced by
 * activities. readReferenceInfo calls readRoleInfo, which matches each role against the swim lane
 * entries of every activity's workflow definition, and readPropertiesInfo, which matches each case
 * type's property definitions against task parameter names. Each reader returns a JSON string, or
 * an empty string when it finds nothing. readReferenceInfo then splices the two results into one
 * object of the form {"roleRefs":...,"propertyRefs":...}. As matches are found, role and property
 * names are appended to roleInUse and propInUse, which keep growing on the instance across calls
 * and can be read back through the getters.
 */
package com.ibm.acm.sold.info;

import com.ibm.acm.sold.comm.CaseTypeData;
import com.ibm.acm.sold.comm.SolutionData;
import com.ibm.acm.sold.common.type.RoleType;
import com.ibm.acm.sold.common.type.RolesType;
import com.ibm.acm.sold.diagrammer.exceptions.DiagrammerException;
import com.ibm.acm.sold.diagrammer.types.AcmActivity;
import com.ibm.acm.sold.diagrammer.types.AcmTask;
import com.ibm.acm.sold.diagrammer.types.AcmTaskParameter;
import com.ibm.acm.sold.exception.AcmException;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.xmlns.prod.ecm.acm.sdf.CaseTypeType;
import com.ibm.xmlns.prod.ecm.acm.sdf.CaseTypesType;
import com.ibm.xmlns.prod.ecm.acm.sdf.SolutionType;

import filenet.vw.api.VWAttributeInfo;
import filenet.vw.api.VWException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.oasis_open.docs.ns.cmis.core._200908.CmisPropertyDefinitionType;

/**
 * The Class ReferenceInfo.
 */
public class ReferenceInfo
{

  /** The Constant log. */
  private static final Log log = LogFactory.getLog("ReferenceInfo");
  /** The data. */
  private final SolutionData data;
  /** The roleInUse. */
  ArrayList<String> roleInUse = new ArrayList<String>(100);

  /**
   * Gets the role in use.
   * 
   * @return the role in use
   */
  public ArrayList<String> getRoleInUse()
  {
    // Returns the field itself, so callers see later additions and any changes they make affect
    // this instance.
    return this.roleInUse;
  }

  /**
   * Sets the role in use.
   * 
   * @param roleName
   *          the new role in use
   */
  public void setRoleInUse(String roleName)
  {
    // Appends without checking for duplicates; readRoleInfo adds the name once per matching swim
    // lane, so a role can appear many times.
    this.roleInUse.add(roleName);
  }

  /**
   * Names of case properties that readPropertiesInfo matched to task parameters, one entry per
   * matching task, duplicates included; the initial capacity is not a limit.
   */
  ArrayList<String> propInUse = new ArrayList<String>(100);

  public ArrayList<String> getPropInUse()
  {
    return this.propInUse;
  }

  public void setPropInUse(String propName)
  {
    this.propInUse.add(propName);
  }

  /**
   * Instantiates a new reference info.
   * 
   * @param solData
   *          the sol data
   */
  public ReferenceInfo(SolutionData solData)
  {
    // With null solution data both readers return empty strings, so readReferenceInfo returns an
    // empty string.
    this.data = solData;
  }

  /**
   * Read reference info.
   * 
   * @return the string
   * @throws DiagrammerException
   */
  public String readReferenceInfo() throws DiagrammerException
  {
    // Stays empty when neither reader finds any reference.
    String fullReference = "";

    // Find index of role refs

    String roleReference = readRoleInfo();

    // Reader output looks like {"roleRefs":{...}}. Starting one character before the key keeps its
    // opening quote, and stopping one before the end drops the outer closing brace. For
    // {"roleRefs":{"R":[]}} the index is 2, giving "roleRefs":{"R":[]}, which is re-wrapped in
    // braces below. An empty result gives -1 and leaves fullReference empty.
    int indexOfRole = roleReference.indexOf("roleRefs");
    if (indexOfRole != -1)
    {
      int lenghtOfRole = roleReference.length();
      String newRoleRef = roleReference.substring(indexOfRole - 1, lenghtOfRole - 1);
      if (!newRoleRef.equals(""))
      {
        fullReference = "{" + newRoleRef + "}";
      }
    }
    log.debug("role reference info" + roleReference);

    String propertyReference = readPropertiesInfo();
    log.debug(" property reference info" + propertyReference);

    // find index of property refs
    if (propertyReference != "")
    {
      // Same slicing as for roles: the property member is cut out without its outer braces so it
      // can be merged.
      int indexOfProperty = propertyReference.indexOf("propertyRefs");
      if (indexOfProperty != -1)
      {
        int lenghtOfProp = propertyReference.length();
        String newPropRef = propertyReference.substring(indexOfProperty - 1, lenghtOfProp - 1);
        if (!newPropRef.equals("") && (fullReference.length() > 0))
        {
          // Drops the closing brace of the role object and appends the property member, giving
          // {"roleRefs":{...},"propertyRefs":{...}}.
          fullReference = fullReference.substring(0, fullReference.length() - 1) + "," + newPropRef + "}";
        }
        else if (!newPropRef.equals("") && (fullReference.length() == 0))
        {
          // With no role references, the property member becomes the whole object.
          fullReference = "{" + newPropRef + "}";
        }
      }
    }
    return fullReference;
  }

  /**
   * Read role info.
   * 
   * @return the string
   * @throws DiagrammerException
   */
  private String readRoleInfo() throws DiagrammerException
  {
    // Returned unchanged when there is no data, the solution type cannot be read or no role is
    // referenced.
    String roleRef = "";
    JSONObject jCase = null;
    JSONArray jCaseArray = null;
    // jRole maps each role name to its case entries across all roles; jRoleRef wraps it under the
    // single key roleRefs.
    JSONObject jRole = new JSONObject();
    JSONObject jRoleRef = new JSONObject();
    if (data == null)
    {
      return roleRef;
    }
    SolutionType uisolutionType = null;
    try
    {
      // A failing conversion is logged and yields an empty result instead of an exception.
      uisolutionType = data.getConverterData().getSolutionType();
    }
    catch (AcmException e)
    {
      log.error(e, e);
      return roleRef;
    }

    RolesType roles = data.getRoles();

    if (roles != null)
    {
      // Each role is checked against every activity of every case type, so the work grows with
      // roles times activities times swim lanes.
      for (RoleType tempRole : roles.getRoleTable().values())
      {
        CaseTypesType caseTypes = uisolutionType.getCaseTypes();
        // Reset per role, so each role gets only its own case entries.
        jCaseArray = new JSONArray();
        if (caseTypes != null)
        {
          Iterator iterateCases = caseTypes.getCaseType().iterator();
          while (iterateCases.hasNext())
          {
            CaseTypeType caseType = (CaseTypeType) iterateCases.next();
            CaseTypeData caseData = data.getCasetypedata(caseType.getName());
            if (caseData != null)
            {
              Map<String, AcmActivity> activitiesMap = caseData.getActivitiesMap();
              // Set when at least one activity of this case type has a lane for the current role.
              Boolean flag = false;
              if (activitiesMap != null)
              {
                String taskName = null;
                JSONArray taskArray = new JSONArray();
                Iterator iterateCaseTasks = activitiesMap.values().iterator();
                while (iterateCaseTasks.hasNext())
                {
                  AcmActivity activity = (AcmActivity) iterateCaseTasks.next();
                  if (activity != null)
                  {
                    VWAttributeInfo attributes = null;
                    try
                    {
                      if (activity.getWorkflowDef() != null)
                      {
                        attributes = activity.getWorkflowDef().getAttributeInfo();
                      }

                      // Activities without a workflow definition or attribute info are logged and
                      // skipped; continue moves to the next activity.
                      if (attributes == null)
                      {
                        log.info("Attributes are null in the current work flow" + activity.getName());
                        continue; // skip and go to next iteration
                      }
                      // Each SwimLanes entry must be a comma separated record of exactly five
                      // fields. Field 0 is compared to the role name, and field 3 must equal ROLE,
                      // ignoring case. A record with any other field count aborts the whole read
                      // with a DiagrammerException.
                      String[] swimLanesArray = (String[]) attributes.getFieldValue("SwimLanes");
                      for (int i = 0; i < swimLanesArray.length; i++)
                      {
                        String params[] = swimLanesArray[i].split(",");
                        if (params.length != 5)
                        {
                          throw new DiagrammerException("Invalid SwimLaneInfo");
                        }
                        String currentRole = params[0];
                        if (tempRole.getName().equals(currentRole) && params[3].equalsIgnoreCase("ROLE"))
                        {
                          flag = true;
                          // An activity with several matching lanes is added once per lane.
                          taskArray.add(activity.getSymbolicName());
                          setRoleInUse(params[0]);
                        }
                      }
                    }
                    catch (VWException e)
                    {
                      // A workflow read failure only skips the rest of this activity; the search
                      // for this role continues.
                      e.printStackTrace();
                    }
                  }
                }
                if (flag)
                {
                  jCase = new JSONObject();
                  // Produces an entry like {"CaseA":["act1","act2"]} for this case type.
                  jCase.put(caseType.getName(), taskArray);
                  jCaseArray.add(jCase);
                }

              }

            }
            else
            {
              log.debug("CaseData in Role Reference is null");
            }

          }
        }

        // A non-empty case array means some lane matched this role and setRoleInUse recorded its
        // name, so the loop below finds it and maps the role to its case entries.
        if (jCaseArray.size() > 0)
        {
          Iterator RolesInUse = roleInUse.iterator();
          while (RolesInUse.hasNext())
          {
            String role = (String) RolesInUse.next();
            if (role.equals(tempRole.getName()))
            {
              jRole.put(tempRole.getName(), jCaseArray);
            }
          }
        }

        if (!jRole.isEmpty())
        {
          // Re-putting the same jRole object under roleRefs gives the final shape
          // {"roleRefs":{"RoleA":[{"CaseA":["act1"]}]}}.
          jRoleRef.put("roleRefs", jRole);
        }

      }
      if (!jRoleRef.isEmpty())
      {
        roleRef = jRoleRef.toString();
      }

    }

    return roleRef;

  }

  /**
   * Read properties info.
   * 
   * @return the string
   */
  private String readPropertiesInfo()
  {
    log.trace(">readPropertiesInfo");

    // Marks whether the current property matched any task parameter; it is cleared after each
    // matched property so the next one starts unset.
    Boolean flag = false;
    String propertyRef = "";
    int i = 0;
    JSONObject jCaseProp = null;
    JSONObject jPropRef = new JSONObject();
    JSONArray jCaseArrayProp = null;
    JSONObject jCaseP = new JSONObject();
    if (data == null)
    {
      return propertyRef;
    }
    SolutionType uisolutionType = null;

    try
    {
      uisolutionType = data.getConverterData().getSolutionType();
    }
    catch (AcmException e)
    {
      log.error(e, e);
      return propertyRef;
    }
    Iterator iterateCases = uisolutionType.getCaseTypes().getCaseType().iterator();
    while (iterateCases.hasNext())
    {
      // Reset per case type so its entry lists only its own properties.
      jCaseArrayProp = new JSONArray();
      // Iterate all the case types in the solition to check the case propery
      // info.
      CaseTypeType caseType = (CaseTypeType) iterateCases.next();
      if (caseType != null)
      {
        log.debug("*******case Type in propery reference" + caseType.getDisplayName());
        // Obtain the case type data to check the tasks in the current case
        // type.
        CaseTypeData caseData = data.getCasetypedata(caseType.getName());
        if (caseData != null)
        {
          Map<String, AcmActivity> activitiesMap = caseData.getActivitiesMap();
          // For each property definition of the case type, every task of every activity is
          // searched for a parameter whose name equals the property's local name.
          Iterator uiProps = caseType.getCaseProperties().getPropertyDefinition().iterator();
          while (uiProps.hasNext())
          {
            if (uiProps != null)
            {
              log.debug("Properties present in Case type data");
              CmisPropertyDefinitionType uiProp = (CmisPropertyDefinitionType) uiProps.next();
              if (uiProp != null)
              {
                log.debug("Property in property ref " + uiProp.getDisplayName());
                if (activitiesMap != null)
                {
                  JSONArray taskArrayForProp = new JSONArray();
                  Iterator iterateCaseTasks = activitiesMap.values().iterator();
                  while (iterateCaseTasks.hasNext())
                  {
                    AcmActivity activity = (AcmActivity) iterateCaseTasks.next();
                    if (activity != null)
                    {
                      List<AcmTask> tasks = activity.getTasks();

                      if (tasks != null)
                      {
                        Iterator iterateTasks = tasks.iterator();
                        while (iterateTasks.hasNext())
                        {
                          AcmTask step = (AcmTask) iterateTasks.next();
                          if (step != null)
                          {
                            List<AcmTaskParameter> taskProperties = step.getParameters();
                            if (taskProperties != null)
                            {
                              Iterator props = taskProperties.iterator();
                              while (props.hasNext())
                              {
                                AcmTaskParameter prop = (AcmTaskParameter) props.next();

                                String taskPropertyName = prop.getName();

                                if (uiProp.getLocalName().equals(taskPropertyName))
                                {
                                  log.info("Property Added" + uiProp.getLocalName());
                                  // An activity with several matching tasks is listed once, though
                                  // propInUse still gets one entry per matching task.
                                  if (!taskArrayForProp.contains(activity.getSymbolicName()))
                                  {

                                    taskArrayForProp.add(activity.getSymbolicName());

                                  }
                                  setPropInUse(uiProp.getLocalName());

                                  flag = true;
                                  // Only the parameter loop ends; the remaining tasks and
                                  // activities are still searched.
                                  break;

                                }
                              }

                            }
                          }
                        }

                      }
                    }

                  }
                  if (flag)
                  {
                    jCaseProp = new JSONObject();
                    // Adds an entry like {"PropA":["act1"]} to this case type's array.
                    jCaseProp.put(uiProp.getLocalName(), taskArrayForProp);
                    jCaseArrayProp.add(jCaseProp);
                    flag = false;
                  }
                }

                // Maps the case type name to its property array, e.g.
                // {"CaseA":[{"PropA":["act1"]}]}; later puts replace the entry with the same array
                // object as it grows.
                if (jCaseArrayProp.size() > 0)
                {
                  jCaseP.put(caseType.getName(), jCaseArrayProp);
                  Iterator PropsInUse = propInUse.iterator();
                  while (PropsInUse.hasNext())
                  {
                    String prop = (String) PropsInUse.next();
                    if (prop.equals(uiProp.getLocalName()))
                    {
                      jCaseP.put(caseType.getName(), jCaseArrayProp);
                    }
                  }

                }
              }

              if (!jCaseP.isEmpty())
              {
                // jCaseP accumulates across all case types under the one key propertyRefs.
                jPropRef.put("propertyRefs", jCaseP);
              }
            }

          }
        }
        else
        {
          log.debug("Case Data in property reference is null");
        }
      }
      if (!jPropRef.isEmpty())
      {
        // Rebuilt after each case type, so the returned string covers every case type read so far.
        propertyRef = jPropRef.toString();
      }
      log.trace("<readPropertiesInfo");
    }
    return propertyRef;
  }
}
