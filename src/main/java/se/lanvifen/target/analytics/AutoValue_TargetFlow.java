/*
 * Holds one immutable analytics record of thirteen nullable values describing a step in a flow,
 * built through the nested Builder and read back through the getters it overrides from TargetFlow.
 * Callers set any subset of values on a Builder and call build(), which passes them to the
 * constructor in a fixed order. Nothing is checked, so any value left unset stays null. Twelve
 * getters carry a snake_case TrackParameter key and an FB marker, while event() has FB(skip =
 * true) and no key. equals, hashCode and toString all cover the same thirteen values, so records
 * with equal values compare equal and hash alike.
 */
package se.lanvifen.target.analytics;

/**
 * The constructor is private, so instances come only from Builder.build() in this class.
 */
final class AutoValue_TargetFlow extends TargetFlow {
  private final String event;

  private final String flowName;

  private final String subFlow;

  private final String segment;

  private final String simType;

  private final String deliveryMethod;

  private final String status;

  private final String msisdn;

  /**
   * A Boolean object rather than a primitive, so it has three states: true, false, or null when
   * never set.
   */
  private final Boolean success;

  private final String label;

  private final String errorStatus;

  private final String errorCode;

  private final String errorMessage;

  /**
   * The parameter order must match the call in build(). Twelve of the thirteen are Strings, so
   * swapping two of them would still compile and would put values in the wrong fields.
   */
  private AutoValue_TargetFlow(
    String event,
    String flowName,
    String subFlow,
    String segment,
    String simType,
    String deliveryMethod,
    String status,
    String msisdn,
    Boolean success,
    String label,
    String errorStatus,
    String errorCode,
    String errorMessage) {
    this.event = event;
    this.flowName = flowName;
    this.subFlow = subFlow;
    this.segment = segment;
    this.simType = simType;
    this.deliveryMethod = deliveryMethod;
    this.status = status;
    this.msisdn = msisdn;
    this.success = success;
    this.label = label;
    this.errorStatus = errorStatus;
    this.errorCode = errorCode;
    this.errorMessage = errorMessage;
  }

  /**
   * event is the only getter marked FB(skip = true), and the only one without a TrackParameter
   * key, which sets it apart from the other twelve.
   */
  @FB(skip = true)
  @Override
  public String event() {
    return event;
  }

  /**
   * The TrackParameter string is the key for this value and is independent of the Java name:
   * renaming the getter keeps the key "flow_name", while editing the string changes it.
   */
  @TrackParameter("flow_name")
  @FB
  @Override
  public String flowName() {
    return flowName;
  }

  @TrackParameter("sub_flow")
  @FB
  @Override
  public String subFlow() {
    return subFlow;
  }

  @TrackParameter("segment")
  @FB
  @Override
  public String segment() {
    return segment;
  }

  @TrackParameter("sim_type")
  @FB
  @Override
  public String simType() {
    return simType;
  }

  @TrackParameter("delivery_method")
  @FB
  @Override
  public String deliveryMethod() {
    return deliveryMethod;
  }

  @TrackParameter("status")
  @FB
  @Override
  public String status() {
    return status;
  }

  @TrackParameter("msisdn")
  @FB
  @Override
  public String msisdn() {
    return msisdn;
  }

  /**
   * Returned as the stored Boolean, which may be null if the builder never set it.
   */
  @TrackParameter("success")
  @FB
  @Override
  public Boolean success() {
    return success;
  }

  @TrackParameter("label")
  @FB
  @Override
  public String label() {
    return label;
  }

  @TrackParameter("error_status")
  @FB
  @Override
  public String errorStatus() {
    return errorStatus;
  }

  @TrackParameter("error_code")
  @FB
  @Override
  public String errorCode() {
    return errorCode;
  }

  @TrackParameter("error_message")
  @FB
  @Override
  public String errorMessage() {
    return errorMessage;
  }

  @Override
  public String toString() {
    // Prints all thirteen values, with unset ones shown as null; for example, an empty builder
    // yields "TargetFlow{event=null, flowName=null, ...}".
    return "TargetFlow{"
        + "event=" + event + ", "
        + "flowName=" + flowName + ", "
        + "subFlow=" + subFlow + ", "
        + "segment=" + segment + ", "
        + "simType=" + simType + ", "
        + "deliveryMethod=" + deliveryMethod + ", "
        + "status=" + status + ", "
        + "msisdn=" + msisdn + ", "
        + "success=" + success + ", "
        + "label=" + label + ", "
        + "errorStatus=" + errorStatus + ", "
        + "errorCode=" + errorCode + ", "
        + "errorMessage=" + errorMessage
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any TargetFlow, not only this class, and reads the other side through its getters,
    // so other implementations are compared by value too.
    if (o instanceof TargetFlow) {
      TargetFlow that = (TargetFlow) o;
      // Each term treats two nulls as equal and otherwise uses the field's own equals. The &&
      // chain stops at the first field that differs.
      return ((this.event == null) ? (that.event() == null) : this.event.equals(that.event()))
           && ((this.flowName == null) ? (that.flowName() == null) : this.flowName.equals(that.flowName()))
           && ((this.subFlow == null) ? (that.subFlow() == null) : this.subFlow.equals(that.subFlow()))
           && ((this.segment == null) ? (that.segment() == null) : this.segment.equals(that.segment()))
           && ((this.simType == null) ? (that.simType() == null) : this.simType.equals(that.simType()))
           && ((this.deliveryMethod == null) ? (that.deliveryMethod() == null) : this.deliveryMethod.equals(that.deliveryMethod()))
           && ((this.status == null) ? (that.status() == null) : this.status.equals(that.status()))
           && ((this.msisdn == null) ? (that.msisdn() == null) : this.msisdn.equals(that.msisdn()))
           && ((this.success == null) ? (that.success() == null) : this.success.equals(that.success()))
           && ((this.label == null) ? (that.label() == null) : this.label.equals(that.label()))
           && ((this.errorStatus == null) ? (that.errorStatus() == null) : this.errorStatus.equals(that.errorStatus()))
           && ((this.errorCode == null) ? (that.errorCode() == null) : this.errorCode.equals(that.errorCode()))
           && ((this.errorMessage == null) ? (that.errorMessage() == null) : this.errorMessage.equals(that.errorMessage()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then XORs in
    // that field's hash, with null adding 0. For example, with event null the value after the
    // first step is 1000003, and later multiplications wrap on int overflow. Reordering these
    // steps changes the hash values but not equality.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (event == null) ? 0 : this.event.hashCode();
    h$ *= 1000003;
    h$ ^= (flowName == null) ? 0 : this.flowName.hashCode();
    h$ *= 1000003;
    h$ ^= (subFlow == null) ? 0 : this.subFlow.hashCode();
    h$ *= 1000003;
    h$ ^= (segment == null) ? 0 : this.segment.hashCode();
    h$ *= 1000003;
    h$ ^= (simType == null) ? 0 : this.simType.hashCode();
    h$ *= 1000003;
    h$ ^= (deliveryMethod == null) ? 0 : this.deliveryMethod.hashCode();
    h$ *= 1000003;
    h$ ^= (status == null) ? 0 : this.status.hashCode();
    h$ *= 1000003;
    h$ ^= (msisdn == null) ? 0 : this.msisdn.hashCode();
    h$ *= 1000003;
    h$ ^= (success == null) ? 0 : this.success.hashCode();
    h$ *= 1000003;
    h$ ^= (label == null) ? 0 : this.label.hashCode();
    h$ *= 1000003;
    h$ ^= (errorStatus == null) ? 0 : this.errorStatus.hashCode();
    h$ *= 1000003;
    h$ ^= (errorCode == null) ? 0 : this.errorCode.hashCode();
    h$ *= 1000003;
    h$ ^= (errorMessage == null) ? 0 : this.errorMessage.hashCode();
    return h$;
  }

  /**
   * Each setter stores its argument and returns the same builder so calls can be chained. Setting
   * a value twice keeps the last one.
   */
  public static final class Builder extends TargetFlow.Builder {
    private String event;

    private String flowName;

    private String subFlow;

    private String segment;

    private String simType;

    private String deliveryMethod;

    private String status;

    private String msisdn;

    private Boolean success;

    private String label;

    private String errorStatus;

    private String errorCode;

    private String errorMessage;

    @Override
    public TargetFlow.Builder event(String event) {
      this.event = event;
      return this;
    }

    @Override
    public TargetFlow.Builder flowName(String flowName) {
      this.flowName = flowName;
      return this;
    }

    @Override
    public TargetFlow.Builder subFlow(String subFlow) {
      this.subFlow = subFlow;
      return this;
    }

    @Override
    public TargetFlow.Builder segment(String segment) {
      this.segment = segment;
      return this;
    }

    @Override
    public TargetFlow.Builder simType(String simType) {
      this.simType = simType;
      return this;
    }

    @Override
    public TargetFlow.Builder deliveryMethod(String deliveryMethod) {
      this.deliveryMethod = deliveryMethod;
      return this;
    }

    @Override
    public TargetFlow.Builder status(String status) {
      this.status = status;
      return this;
    }

    @Override
    public TargetFlow.Builder msisdn(String msisdn) {
      this.msisdn = msisdn;
      return this;
    }

    @Override
    public TargetFlow.Builder success(Boolean success) {
      this.success = success;
      return this;
    }

    @Override
    public TargetFlow.Builder label(String label) {
      this.label = label;
      return this;
    }

    @Override
    public TargetFlow.Builder errorStatus(String errorStatus) {
      this.errorStatus = errorStatus;
      return this;
    }

    @Override
    public TargetFlow.Builder errorCode(String errorCode) {
      this.errorCode = errorCode;
      return this;
    }

    @Override
    public TargetFlow.Builder errorMessage(String errorMessage) {
      this.errorMessage = errorMessage;
      return this;
    }

    /**
     * Builds from whatever is currently set, with no validation. The builder can be changed and
     * built again without affecting records already built, because each record keeps its own
     * copies of the references.
     */
    @Override
    public TargetFlow build() {
      return new AutoValue_TargetFlow(
          this.event,
          this.flowName,
          this.subFlow,
          this.segment,
          this.simType,
          this.deliveryMethod,
          this.status,
          this.msisdn,
          this.success,
          this.label,
          this.errorStatus,
          this.errorCode,
          this.errorMessage);
    }
  }

}
