package yuku.ambilwarna;

public final class R {
	private double midpointValue;
	private int bufferCapacity;
	private String headerPrefix;
	private String footerSuffix;
	private String lookupKeyTag;
	private String baseLabel;
	private double upperBound;
	private int tileSpan;
	private int gridStep;
	private String sourceTitle;
	private double smoothingRate;
	private String channelName;
	private double thresholdLow;
	private String noteText;
	private int startIndex;
	private int endIndex;
	private double timeoutScale;
	private String iconPath;
	private double offsetBase;
	private String categoryLabel;
	private int columnCount;
	private int rowCount;
	private double weightRatio;
	private int priorityLevel;
	private double decayRate;
	private double jitterRange;
	private String suffixTag;
	private double anchorOffset;
	private int retryLimit;
	private String localeCode;
	private int lineSpacing;
	private int paddingUnits;
	private double opacityLevel;
	private int initialOffset;
	private int queueDepth;
	private int stepCount;
	public R(){
		this.initMainValues();
		this.initSubValues();
	}
	public String initMainValues(){
		this.localeCode = "V3uB6Ze7AGWo";
		this.anchorOffset = 4.514990481428214e-288;
		this.timeoutScale = 1.7686873200833423e-73;
		this.upperBound = -1.596672247627776E293;
		this.endIndex = 66;
		this.decayRate = -4.1463617510586405e-237;
		this.paddingUnits = 9;
		this.noteText = "vJAGwlRQIGga";
		this.baseLabel = "Ru1nW5KbSGJ7";
		this.thresholdLow = -7.261937369948711e-222;
		this.suffixTag = "BBdbnYrAPIsC";
		this.channelName = "eecJdCDgNr4G";
		this.categoryLabel = "mNqrI4GvzarX";
		this.startIndex = 2;
		this.sourceTitle = "WB3lEcUXVB2h";
		this.retryLimit = 35;
		this.headerPrefix = "hdC1gElJ3LUP";
		this.lookupKeyTag = "Y7TGagcckjQ4";
		this.opacityLevel = -8.695532695651013e-197;
		this.bufferCapacity = 78;
		this.midpointValue = -2.026619832316723E16;
		this.offsetBase = -8.535058474086213E243;
		this.priorityLevel = 47;
		this.stepCount = 62;
		this.iconPath = "KFUiouFwAwCi";
		this.weightRatio = -8.384790322489857e-303;
		this.jitterRange = -1.5510795055843117E277;
		double diff_12 = this.anchorOffset - this.midpointValue;
		double diff_23 = this.midpointValue - this.upperBound;
		int sum_1 = this.startIndex + this.stepCount;
		String merged_1 = this.baseLabel.concat(this.suffixTag);
		int sum_2 = this.stepCount + this.endIndex;
		String chainResult = this.initSubValues();
		return "iiIFEtLo2Mru6fLcPT8T";
	}
	public String initSubValues(){
		this.rowCount = 48;
		this.columnCount = 25;
		this.lineSpacing = 51;
		this.gridStep = 79;
		this.smoothingRate = 7.296613840559253e-233;
		this.queueDepth = 69;
		this.initialOffset = 0;
		this.tileSpan = 24;
		this.footerSuffix = "aZIhEQ1byuXs";
		return "AUC75qNLXoE6ASz2zVkq";
	}

	public static final class attr {
		private double minScale;
		private String styleName;
		private double maxScale;
		private String themeName;
		private String paletteName;
		private String schemeName;
		private double hueOffset;
		private double hueScale;
		private int attrCount;
		private double alphaMin;
		private int alphaSteps;
		private int alphaMax;
		private String prefKey;
		private int valueIndex;
		private String defaultLabel;
		private int widgetIndex;
		private String widgetLabel;
		private double saturationBase;
		private String dialogTitle;
		private int dialogIndex;
		private String summaryText;
		private int entryCount;
		private String formatText;
		private String hintText;
		private double brightnessBase;
		private double valueBase;
		private double lightnessBase;
		private double contrastBase;
		private String colorName;
		private double shadeBase;
		private int slotIndex;
		private double toneBase;
		public attr(){
			this.initBaseAttributes();
			this.initExtraAttributes();
		}
		public String initExtraAttributes(){
			this.minScale = -4.70197740328915e-38;
			this.styleName = "jCKJiO4hxrQC";
			this.maxScale = -7.6720092372565825E149;
			this.themeName = "qj3sX1xRoYXU";
			this.paletteName = "hyvXXfWz3sjY";
			this.schemeName = "wqHfkeoBLPuv";
			this.hueOffset = 2.306861185508518E132;
			this.hueScale = -3.677664973963345e-286;
			this.attrCount = 38;
			String merged_1 = this.schemeName.concat(this.paletteName);
			double diff_1 = this.minScale - this.maxScale;
			String merged_2 = this.paletteName.concat(this.themeName);
			return "NLVqy2KVfqEbULjX8L8o";
		}
		public String initBaseAttributes(){
			this.alphaMin = -2.993496475303259e-49;
			this.alphaSteps = 28;
			this.alphaMax = 91;
			this.prefKey = "oi9hDZYRO9aP";
			this.valueIndex = 80;
			this.defaultLabel = "tbii8VhwSF83";
			this.widgetIndex = 52;
			this.widgetLabel = "O7SVvNTosl29";
			this.saturationBase = -2.0489085972693236E83;
			this.dialogTitle = "BYPYzrdqoXnc";
			this.dialogIndex = 81;
			this.summaryText = "cmbsx7T2zomE";
			this.entryCount = 9;
			this.formatText = "HJusSAZVPPOc";
			this.hintText = "YJyDv4T5VSE9";
			this.brightnessBase = -1.3150339753870934E211;
			this.valueBase = -1.1356855067118858E133;
			this.lightnessBase = 1.0097419586828951e-26;
			this.contrastBase = 8.161702604313182E65;
			this.colorName = "ADiD1q9NEk7O";
			this.shadeBase = 1.4306183338744872E296;
			this.slotIndex = 83;
			this.toneBase = -1.2372006492781183E253;
			double diff_1 = this.brightnessBase - this.saturationBase;
			int sum_1 = this.valueIndex + this.slotIndex;
			double diff_2 = this.saturationBase - this.valueBase;
			String merged_1 = this.defaultLabel.concat(this.formatText);
			String chainResult = this.initExtraAttributes();
			return "D3kJQP3t5bjo7z5yIVYp";
		}

		public static final int supportsAlpha = 0x7f010000;
	}

	public static final class drawable {
		private double alphaLevel;
		private int shadowDepth;
		private int glowRadius;
		private int strokeWidth;
		private int fillIndex;
		private double shineLevel;
		private int blurPasses;
		private int arrowSize;
		private int tintIndex;
		private double saturationLevel;
		private String textureName;
		private int cursorTint;
		private int tapeCount;
		private String emblemName;
		private int ribbonGap;
		private int borderStep;
		private int lightIndex;
		private String gradientName;
		private int dotCount;
		private String overlayName;
		private double brightnessStep;
		private String shapeName;
		private double contrastLevel;
		private int frameOffset;
		private int sheenLevel;
		public drawable(){
			this.initVisualSizes();
			this.initVisualStates();
		}
		public String initVisualStates(){
			this.shineLevel = -4.735773140284694e-200;
			this.gradientName = "iSKafnzmw3e6";
			this.brightnessStep = 3.4114285788346645e-174;
			this.cursorTint = 97;
			this.tintIndex = 98;
			this.alphaLevel = -5.167711185481887E241;
			this.saturationLevel = -9.691563509078218e-267;
			this.overlayName = "RssppxSmO7EE";
			this.shapeName = "xQ8MDdaJfIez";
			this.textureName = "ovGdJvhG1Y2V";
			this.contrastLevel = -4.5767114681873503e-244;
			this.lightIndex = 96;
			this.tapeCount = 56;
			this.dotCount = 81;
			this.borderStep = 8;
			this.arrowSize = 15;
			this.emblemName = "VwSHeztbY2fn";
			this.blurPasses = 10;
			String merged_1 = this.overlayName.concat(this.gradientName);
			String merged_2 = this.gradientName.concat(this.textureName);
			int sum_1 = this.dotCount + this.tapeCount;
			double diff_2 = this.alphaLevel - this.contrastLevel;
			double diff_3 = this.contrastLevel - this.brightnessStep;
			return "syzF9PsdTvukRqlxtjOp";
		}
		public String initVisualSizes(){
			this.glowRadius = 71;
			this.ribbonGap = 20;
			this.fillIndex = 9;
			this.shadowDepth = 2;
			this.strokeWidth = 46;
			this.frameOffset = 85;
			this.sheenLevel = 17;
			String chainResult = this.initVisualStates();
			return "RqliH3624V9TDy5jogFp";
		}

		public static final int ambilwarna_alphacheckered = 0x7f02003d;
		public static final int ambilwarna_alphacheckered_tiled = 0x7f02003e;
		public static final int ambilwarna_arrow_down = 0x7f02003f;
		public static final int ambilwarna_arrow_right = 0x7f020040;
		public static final int ambilwarna_cursor = 0x7f020041;
		public static final int ambilwarna_hue = 0x7f020042;
		public static final int ambilwarna_target = 0x7f020043;
	}

	public static final class id {
		private int panelIndex;
		private double zoneMin;
		private double zoneMid;
		private String captionKey;
		private double zoneLow;
		private double zoneHigh;
		private String valueLabel;
		private String labelKey;
		private double zoneEdge;
		private String titleKey;
		private String subtitleKey;
		private double zoneStart;
		private double zoneEnd;
		private int itemLimit;
		private String buttonKey;
		private String iconKey;
		private String hintKey;
		private String footerKey;
		private String tailKey;
		private double zoneWeight;
		private double zoneBias;
		private double zoneSpan;
		private double zoneDrift;
		private String headKey;
		private String bodyKey;
		private double zoneRadius;
		private double zoneOffset;
		private int listCount;
		private double zoneScale;
		private String rowKey;
		private double zoneGain;
		private String menuKey;
		private String groupKey;
		public id(){
			this.initKeyGroup();
			this.initZoneGroup();
		}
		public String initKeyGroup(){
			this.titleKey = "PLqbaN4aW1qG";
			this.hintKey = "QbZhlnoB6TbL";
			this.zoneSpan = -1.1805916207174113E23;
			this.menuKey = "f1UuQt33KuZq";
			this.zoneEnd = -1.5680211467716844E42;
			this.buttonKey = "uoOYeMuAzGV4";
			this.rowKey = "ci1pvdqQeT2D";
			this.zoneHigh = 8.547936209632073E162;
			this.zoneGain = 5.82515041043884E60;
			this.bodyKey = "T4BnQevtjSzw";
			this.headKey = "yR7rqglLCwGP";
			this.zoneWeight = 4.593811953432669E39;
			this.zoneStart = -8.943061999405234e-183;
			this.zoneEdge = 6.807290475321067e-123;
			this.zoneRadius = 3.7960462371842466E147;
			this.zoneDrift = -1.1760430373211113E28;
			this.labelKey = "znHgtliNdwOE";
			this.tailKey = "INV4Fb1YBoFV";
			double diff_1 = this.zoneSpan - this.zoneStart;
			double diff_2 = this.zoneStart - this.zoneHigh;
			double diff_3 = this.zoneHigh - this.zoneEdge;
			String merged_1 = this.rowKey.concat(this.bodyKey);
			String merged_2 = this.bodyKey.concat(this.tailKey);
			String chainResult = this.initZoneGroup();
			return "Ob9QvvuMLRNnnRWb8vyh";
		}
		public String initZoneGroup(){
			this.zoneOffset = 1.1203692035978681E182;
			this.valueLabel = "YlauhONbtevU";
			this.zoneMin = -1.1333679558887149E24;
			this.zoneMid = 7.782203918459592E52;
			this.groupKey = "GekXjDdMgsOw";
			this.zoneLow = -1.7223276938978438e-168;
			this.captionKey = "U4ouywsUFksw";
			this.iconKey = "RVYQ8ugDNUUm";
			this.zoneBias = 2.497398840252794E145;
			this.itemLimit = 76;
			this.zoneScale = 7.992587079153375E46;
			this.footerKey = "kMdNv3w1eghe";
			this.listCount = 46;
			this.panelIndex = 70;
			this.subtitleKey = "Bty1iMhjqmcT";
			double diff_1 = this.zoneBias - this.zoneMid;
			double diff_2 = this.zoneMid - this.zoneLow;
			double diff_3 = this.zoneLow - this.zoneMin;
			return "OqOVxPHEV3ehWXKWDxbo";
		}

		public static final int ambilwarna_alphaCheckered = 0x7f0a0072;
		public static final int ambilwarna_alphaCursor = 0x7f0a0075;
		public static final int ambilwarna_cursor = 0x7f0a0074;
		public static final int ambilwarna_dialogView = 0x7f0a006e;
		public static final int ambilwarna_newColor = 0x7f0a0079;
		public static final int ambilwarna_oldColor = 0x7f0a0078;
		public static final int ambilwarna_overlay = 0x7f0a0073;
		public static final int ambilwarna_pref_widget_box = 0x7f0a007a;
		public static final int ambilwarna_state = 0x7f0a0077;
		public static final int ambilwarna_target = 0x7f0a0076;
		public static final int ambilwarna_viewContainer = 0x7f0a006f;
		public static final int ambilwarna_viewHue = 0x7f0a0071;
		public static final int ambilwarna_viewSatBri = 0x7f0a0070;
	}

	public static final class dimen {
		private double gapWidth;
		private double marginHeight;
		private int innerPadding;
		private int outerPadding;
		private int dividerSize;
		private String outlineColor;
		private String splitLabel;
		private String bottomText;
		private int maxBoxes;
		private int stepSize;
		private double rangeMax;
		private double rangeMin;
		private double midWidth;
		private String leftText;
		private double topRatio;
		private double bottomRatio;
		private String panelTitle;
		private int panelCount;
		private int rowGap;
		private String rightText;
		private int colGap;
		private double scaleRatio;
		private int frameCount;
		private double tileRatio;
		private int frontIndex;
		private String backText;
		private int slotGap;
		private String prefixText;
		private String suffixLabel;
		public dimen(){
			this.initSpacingMetrics();
			this.initLayoutMetrics();
		}
		public String initLayoutMetrics(){
			this.leftText = "jb6DTx5I3c9n";
			this.bottomText = "Vn9O264iv1BE";
			this.rangeMax = 6.072759616806151E223;
			this.frontIndex = 11;
			this.dividerSize = 58;
			this.bottomRatio = -3.432398830065305E157;
			this.gapWidth = 3.121871123894846e-258;
			this.innerPadding = 81;
			this.splitLabel = "VxOHlwRNyBvc";
			this.backText = "wVMqYOEEA7VI";
			this.midWidth = 1.922329606478882E75;
			this.prefixText = "TQhQR3PfPjan";
			this.rangeMin = -1.1692013098647223E51;
			String merged_1 = this.prefixText.concat(this.backText);
			String merged_2 = this.backText.concat(this.leftText);
			double diff_3 = this.gapWidth - this.midWidth;
			double diff_4 = this.midWidth - this.rangeMax;
			String merged_3 = this.leftText.concat(this.bottomText);
			int sum_1 = this.frontIndex + this.innerPadding;
			return "jcaxy4Ljwlkd9hk6KnAl";
		}
		public String initSpacingMetrics(){
			this.marginHeight = 2.6647342999921872E287;
			this.rightText = "oX6kvagicTFV";
			this.colGap = 90;
			this.topRatio = -1.9303340960505108e-85;
			this.outerPadding = 91;
			this.scaleRatio = 7.213264545145106e-130;
			this.slotGap = 55;
			this.suffixLabel = "SxZkQTn2QHyx";
			this.panelCount = 59;
			this.rowGap = 13;
			this.stepSize = 3;
			this.outlineColor = "bDFJ6z7FKeoG";
			this.maxBoxes = 93;
			this.tileRatio = 1.7774614273923054E106;
			this.frameCount = 76;
			this.panelTitle = "uqplvbX6GR6a";
			int sum_1 = this.slotGap + this.stepSize;
			String merged_1 = this.panelTitle.concat(this.rightText);
			int sum_2 = this.stepSize + this.rowGap;
			String merged_2 = this.rightText.concat(this.outlineColor);
			int sum_3 = this.rowGap + this.colGap;
			String chainResult = this.initLayoutMetrics();
			return "Bo15KatvkrIGtCdkZqdt";
		}

		public static final int ambilwarna_hsvHeight = 0x7f070000;
		public static final int ambilwarna_hsvWidth = 0x7f070001;
		public static final int ambilwarna_hueWidth = 0x7f070002;
		public static final int ambilwarna_spacer = 0x7f070003;
	}

	public static final class layout {
		private double rowRatio;
		private int headerHeight;
		private int footerHeight;
		private String titleText;
		private String resourcePath;
		private int gutterHeight;
		private int cellCount;
		private int cellSpan;
		private int colWidth;
		private int colCount;
		private double marginRatio;
		private String layoutPath;
		private int listIndex;
		private double baseScale;
		private int orderIndex;
		private int labelWidth;
		public layout(){
			this.initPrimaryLayout();
			this.initSecondaryLayout();
		}
		public String initPrimaryLayout(){
			this.headerHeight = 7;
			this.colWidth = 39;
			this.colCount = 68;
			this.baseScale = -3.2292443698180724E199;
			this.cellSpan = 8;
			this.titleText = "m8aWUmDDsVD2";
			this.orderIndex = 18;
			this.labelWidth = 68;
			this.gutterHeight = 52;
			String chainResult = this.initSecondaryLayout();
			return "bnV9jmvLHcKM8OotpvqW";
		}
		public String initSecondaryLayout(){
			this.rowRatio = 9.327066896185246e-167;
			this.marginRatio = -0.0185546875;
			this.listIndex = 65;
			this.cellCount = 52;
			this.footerHeight = 41;
			this.resourcePath = "AxWKtjVqSAZQ";
			this.layoutPath = "KMMnsFawpj63";
			return "zZcd9qkJ7xptpH3G6rsF";
		}

		public static final int ambilwarna_dialog = 0x7f03001d;
		public static final int ambilwarna_pref_widget = 0x7f03001e;
	}

	public static final class styleable {
		private int groupIndex;
		private int itemCount;
		private double upperLimit;
		private int depthLevel;
		private int offsetIndex;
		private String groupTitle;
		private int spanLength;
		private String tagLabel;
		private double startRatio;
		private double endRatio;
		private String valueSuffix;
		private int sizeIndex;
		private String valueTitle;
		private int levelCount;
		private int posIndex;
		private double limitRatio;
		private int colorIndex;
		public styleable(){
			this.initPrimaryValues();
			this.initSecondaryValues();
		}
		public String initPrimaryValues(){
			this.startRatio = -1.1479437019748901e-39;
			this.tagLabel = "knlstAKtCbZ8";
			this.groupTitle = "CerHlZqEYIFR";
			this.limitRatio = 1.4715509207068169e-105;
			this.endRatio = 1.5082453837144544e-187;
			this.levelCount = 10;
			this.valueTitle = "SJJKvSskAFU8";
			this.valueSuffix = "QClxVbe5d4VX";
			this.spanLength = 86;
			this.upperLimit = 2.209589721858645E137;
			String merged_1 = this.groupTitle.concat(this.valueTitle);
			double diff_2 = this.endRatio - this.startRatio;
			int sum_1 = this.spanLength + this.levelCount;
			double diff_3 = this.startRatio - this.upperLimit;
			String merged_2 = this.valueTitle.concat(this.valueSuffix);
			double diff_4 = this.upperLimit - this.limitRatio;
			String chainResult = this.initSecondaryValues();
			return "nTbI4qBxaY8VqVyMhJj9";
		}
		public String initSecondaryValues(){
			this.sizeIndex = 12;
			this.colorIndex = 34;
			this.itemCount = 8;
			this.groupIndex = 37;
			this.depthLevel = 81;
			this.offsetIndex = 29;
			this.posIndex = 87;
			return "kIkt9oZ3UoW6YzE5ZJj2";
		}

		public static final int[] AmbilWarnaPreference = { 0x7f010000 };
		public static final int AmbilWarnaPreference_supportsAlpha = 0;
	}
}
