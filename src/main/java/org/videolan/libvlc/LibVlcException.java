/*
 * A checked exception whose four constructors pass the message and cause straight to Exception.
 * The instance initializer also fills private fields with fixed literals by calling initDetails
 * and then initFields, and initDetails itself ends by calling initFields, so initFields runs twice
 * per construction. Both methods only assign constants and compute locals, so the second run
 * leaves the same state as the first.
 */
package org.videolan.libvlc;

public class LibVlcException extends Exception {
    /**
     * Pins the serialization id so Java does not derive one from the class shape; changing it
     * makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -1909522348226924189L;

	private int flagValue;
	private String reportPrefix;
	private int lineNumber;
	private String stackLabel;
	private double sampleRate;
	private String detailText;
	private double lastValue;
	private double rangeMin;
	private double rangeMax;
	private double upperBound;
	private double decay;
	private String hashTag;
	private String iconName;
	private int severity;
	private String titleText;
	private int pendingCount;
	private double tolerance;
	private String prefixText;
	private String keyName;
	private String nameSuffix;
	private int errorCount;
	private double baseOffset;
	private int errorLevel;
	private double epsilon;
	private int codeBase;
	private String summaryText;
	private double maxDelay;
	private double weight;
	private String messageTag;
	private double errorWeight;
	private int retryLimit;
	private double bias;
	private int maxRetries;
	private String errorLabel;
	private String tailText;
	private int flagCount;
	private String errorHint;
	private String fileTag;
	private double lowerBound;
	private double smoothing;
	private String pathText;
	private double errorRate;
	private double accumulator;
	private String errorSource;


	{
		// Runs in every constructor below, after the Exception superclass constructor and before
		// the constructor body, so these fields are set whichever overload is used.
		initDetails();
		initFields();
	}
	public  String initDetails()
	{
		this.errorLevel = 36;
		this.epsilon = 2.112216411633798e-39;
		this.codeBase = 29;
		this.summaryText = "m1iIwLM6o97f";
		this.maxDelay = 6.237000967296E290;
		this.errorWeight = 2.302395559460566e-145;
		this.messageTag = "DPks7aVfrAgN";
		this.tolerance = -1.6391277313232422e-07;
		this.prefixText = "vq3AXLEvt1Zq";
		this.keyName = "ead8uwnKa4gH";
		this.nameSuffix = "OGcW7Q1YaEfV";
		this.errorCount = 4;
		this.baseOffset = 1.689042334044197e-85;
		this.weight = -3.8536578246938174E32;
		this.bias = -1.521548782274968e-221;
		this.errorLabel = "H5U56TbuTnKR";
		this.retryLimit = 43;
		this.maxRetries = 21;
		this.tailText = "DIOVHbYRFtU9";
		// weight minus the tiny baseOffset is about -3.85e32; this and the later diffs are locals
		// and leave every field unchanged.
		double diff = this.weight - this.baseOffset;
		diff = this.baseOffset - this.maxDelay;
		// String is immutable, so these concat calls build new strings and leave prefixText,
		// messageTag and errorLabel as assigned above.
		this.prefixText.concat(this.messageTag);
		diff = this.maxDelay - this.tolerance;
		this.messageTag.concat(this.errorLabel);
		this.errorLabel.concat(this.tailText);
		diff = this.tolerance - this.epsilon;
		// val is 4 + 29 = 33 here and 29 + 21 = 50 below.
		int val = this.errorCount + this.codeBase;
		diff = this.epsilon - this.errorWeight;
		val = this.codeBase + this.maxRetries;
		// Second invocation in one construction, since the initializer also calls initFields right
		// after this method returns.
		this.initFields();
		return "eYEi5AOHEemUMSAA7Dgy";
	}
	public  String initFields()
	{
		this.flagValue = 87;
		this.reportPrefix = "uwuD3IDNcR3P";
		this.stackLabel = "Rs9jRjqdYTgr";
		this.sampleRate = 1.9791209299968E13;
		this.detailText = "StgiaQHxA23A";
		this.lineNumber = 68;
		this.lastValue = -1.0997339104694385E254;
		this.rangeMin = -4.4951805877736905E124;
		this.rangeMax = -2.1153791001287955E124;
		this.upperBound = 6.423916389612051E195;
		this.decay = 3.2205743847985667e-230;
		this.hashTag = "nBoyxEvm4RG9";
		this.iconName = "fEdiMRseERXw";
		this.titleText = "J4kegmlIvXcK";
		this.severity = 91;
		this.pendingCount = 84;
		this.flagCount = 14;
		this.errorHint = "QILGQ8MSI6WR";
		this.fileTag = "EVuuwekp8NJV";
		this.errorSource = "PmksQIz2HLW5";
		this.lowerBound = -2.6355494858076308e-80;
		this.smoothing = 2.9156087909096258e-86;
		this.pathText = "FEMEeZHh5ZFe";
		this.errorRate = -1.7351423028740766e-179;
		this.accumulator = 3.075199634201243e-143;
		this.reportPrefix.concat(this.detailText);
		// rangeMax - rangeMin = -2.115e124 - (-4.495e124), about 2.38e124; the next diff is about
		// -4.50e124 since lowerBound is near 1e-80, and val = 14 + 84 = 98.
		double diff = this.rangeMax - this.rangeMin;
		diff = this.rangeMin - this.lowerBound;
		int val = this.flagCount + this.pendingCount;
		return "GSxwfcsiLANnYuUdulWo";
	}
	public LibVlcException() {
        super();
    }
    public LibVlcException(String detailMessage) {
        super(detailMessage);
    }
    public LibVlcException(Throwable throwable) {
        super(throwable);
    }
    public LibVlcException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
}
