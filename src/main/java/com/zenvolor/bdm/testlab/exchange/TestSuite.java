/*
 * Root object of a test suite exchanged as JSON: input parameter definitions, one output
 * definition and the test cases. It is built from text or JSON trees through the inherited
 * fromJson and read back through read-only views. Additions and removals go through the methods
 * here.
 */
package com.zenvolor.bdm.testlab.exchange;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.zenvolor.bdm.testlab.exchange.general.AbstractExchangeObject;
import com.zenvolor.bdm.testlab.exchange.general.StringifiedAndEscapedJsonDeserializer;
import com.zenvolor.bdm.testlab.util.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

public class TestSuite extends AbstractExchangeObject {

  /**
   * Each of the three lists is read with StringifiedAndEscapedJsonDeserializer; the fields have
   * package access, so classes in this package can reach them directly.
   */
  @JsonDeserialize(using = StringifiedAndEscapedJsonDeserializer.class)
  List<ParameterDefinition> inputParameterDefinitions = new ArrayList<ParameterDefinition>();

  @JsonDeserialize(using = StringifiedAndEscapedJsonDeserializer.class)
  List<ParameterDefinition> outputParameterDefinitions = new ArrayList<ParameterDefinition>();

  @JsonDeserialize(using = StringifiedAndEscapedJsonDeserializer.class)
  List<TestCase> testCases = new ArrayList<TestCase>();

  public static TestSuite fromJson(JSONObject object) throws JsonProcessingException, IOException {
    return AbstractExchangeObject.fromJson(TestSuite.class, object);
  }

  public static TestSuite fromJson(JsonNode object) throws JsonProcessingException, IOException {
    return AbstractExchangeObject.fromJson(TestSuite.class, object);
  }

  public static TestSuite fromString(String simulationData) throws JsonProcessingException, IOException {
    // Turns the text into a JSON object with Utils first, then hands it to the inherited fromJson
    // with this class as target.
    return fromJson(TestSuite.class, Utils.getJsonObjectFromString(simulationData));
  }

  public List<TestCase> getTestCases() {
    return Collections.unmodifiableList(this.testCases);
  }

  public List<ParameterDefinition> getInputParameterDefinitions() {
    return Collections.unmodifiableList(this.inputParameterDefinitions);
  }

  public ParameterDefinition getOutputParameterDefinition() {
    if (this.outputParameterDefinitions.isEmpty()) {
      return null;
    }

    // Only the first entry is the output; an empty list gives null.
    return this.outputParameterDefinitions.get(0);
  }

  public void addTestCase(TestCase testCase) {
    this.testCases.add(testCase);
  }

  public void removeTestCase(TestCase testCase) {
    // List.remove drops the first equal entry and leaves the list unchanged if none matches.
    this.testCases.remove(testCase);
  }

  public TestCase addNewTestCase() {
    TestCase testCase = new TestCase();
    this.testCases.add(testCase);
    return testCase;
  }
  
  public void addInputParameterDefinition(String modelId, String inputDataId) {
    // The definition id joins both ids with a slash: ("m1", "d7") gives "m1/d7".
    inputParameterDefinitions.add(new ParameterDefinition(modelId, inputDataId));
  }
  
  public void setOutputParameterDefinition(String modelId, String decisionId) {
    // Clearing first keeps a single output definition.
    this.outputParameterDefinitions.clear();
    this.outputParameterDefinitions.add(new ParameterDefinition(modelId, decisionId));
  }

}
