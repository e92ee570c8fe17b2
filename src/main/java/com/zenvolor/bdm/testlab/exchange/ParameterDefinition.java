package com.zenvolor.bdm.testlab.exchange;

import com.zenvolor.bdm.testlab.exchange.general.AbstractExchangeObject;

public class ParameterDefinition extends AbstractExchangeObject {

  private String id;
  private String shapeId;
  private String diagramId;
  private String modelName;
  private String requirementName;

  /**
   * Leaves id null. modelId and requirementId need an id that contains a slash.
   */
  private ParameterDefinition() {
  }
  
  public ParameterDefinition(String modelId, String requirementId) {
    this();
    this.diagramId = modelId;
    this.shapeId = requirementId;
    // Example: model "m1" and requirement "r1" give the id "m1/r1".
    this.id = modelId + "/" + requirementId;
  }
  
  /**
   * Returns the id of this parameter definition
   * 
   * @return The id of this parameter definition in the form modelId/requirementId.
   */
  public String getId() {
    return id;
  }

  /**
   * Returns the id of the model of this parameter definition.
   * 
   * @return The id of the model in which the simulation parameter is defined.
   */
  public String modelId() {
    // Splits at the first slash. For "m1/r1/x" the model is "m1" and the requirement is "r1/x".
    return id.substring(0, id.indexOf("/"));
  }

  /**
   * Returns the id of the requirement of this parameter definition
   * 
   * @return The id of the requirement described by this parameter definition
   */
  public String requirementId() {
    // Everything after the first slash. An id without a slash is returned whole, because indexOf
    // gives -1 and -1 + 1 is 0.
    return id.substring(id.indexOf("/") + 1);
  }
  
  /**
   * Returns the name of the model in which this parameter is contained.
   * 
   * @return The display name of the model described by this parameter definition
   */
  public String getModelName() {
    return modelName;
  }
  
  public void setModelName(String modelName) {
    this.modelName = modelName;
  }
  
  /**
   * Returns the name of the requirement corresponding to this parameter definition
   * 
   * @return The display name of the requirement described by this parameter definition
   */
  public String getRequirementName() {
    return requirementName;
  }
  
  public void setRequirementName(String requirementName) {
    this.requirementName = requirementName;
  }
}
