/*
 * Building description read from JSON by Gson, covering address and numbering, areas, counts,
 * utility and wall types, coordinates and web links. Most counts and areas are boxed, so a key
 * missing from the JSON leaves null rather than zero. getId derives a numeric key from the guid.
 */
package ru.rentazo.ukclient.model.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class BuildingApi implements Serializable 
{

	@SerializedName("guid")
	private String guid;

	@SerializedName("timeOn")
	private Date timeOn;

	/**
	 * Typed as Number, so the getter returns whatever numeric object Gson produced rather than a
	 * fixed int or float.
	 */
	@SerializedName("number")
	private Number number; //Номер дома

	@SerializedName("name")
	private String name; //Имя дома

	@SerializedName("section")
	private String section; //Корпус

	@SerializedName("address")
	private String address;

	@SerializedName("suffix")
	private String suffix;

	/**
	 * Areas are kept as strings except areaCommon and landArea, which are parsed as Float.
	 */
	@SerializedName("area")
	private String area;

	@SerializedName("areaResidential")
	private String areaResidential;

	@SerializedName("areaNonResidential")
	private String areaNonResidential;

	@SerializedName("areaCommon")
	private Float areaCommon;

	@SerializedName("areaLoft")
	private String areaLoft;

	@SerializedName("areaBasement")
	private String areaBasement;

	@SerializedName("landArea")
	private Float landArea;

	@SerializedName("landCadastralNumber")
	private String landCadastralNumber;

	@SerializedName("flatCount")
	private Integer flatCount;

	@SerializedName("accountCount")
	private Integer accountCount;

	@SerializedName("liftCount")
	private Integer liftCount;

	@SerializedName("constructionYear")
	private Integer constructionYear;

	/**
	 * Kept as the raw string, unlike timeOn, which is parsed into a Date.
	 */
	@SerializedName("startDate")
	private String startDate;

	@SerializedName("floorsCount")
	private Integer floorsCount;

	@SerializedName("heatingType")
	private String heatingType;

	@SerializedName("hotWaterType")
	private String hotWaterType;//Горячее водоснабжение

	@SerializedName("coldWaterType")
	private String coldWaterType;

	@SerializedName("sewerageType")
	private String sewerageType;//Канализация

	@SerializedName("gasType")
	private String gasType;

	/**
	 * Boxed, so null when the key is absent, which is distinct from false.
	 */
	@SerializedName("electricity")
	private Boolean electricity;

	@SerializedName("floorType")
	private String floorType;

	@SerializedName("internalWallType")
	private String internalWallType;

	@SerializedName("externalWallType")
	private String externalWallType;

	@SerializedName("energyClass")
	private String energyClass;

	/**
	 * Coordinates arrive as strings and must be parsed before numeric use.
	 */
	@SerializedName("coordinatesLat")
	private String coordinatesLat;

	@SerializedName("coordinatesLng")
	private String coordinatesLng;

	@SerializedName("project")
	private String project;

	@SerializedName("series")
	private String series;

	/**
	 * The JSON key siteUrl fills site and gisUrl fills gisSite; the fields can be renamed freely,
	 * but the keys cannot.
	 */
	@SerializedName("siteUrl")
	private String site;

	@SerializedName("gisUrl")
	private String gisSite;

	@SerializedName("porchCount")
	private Integer porchCount;

	public String getGuid() {
		return guid;
	}

	public String getAddress() {
		return address;
	}

	public Number getNumber() {
		return number;
	}

	/**
	 * Maps the guid hash onto a non-negative long: a negative hash h becomes Integer.MAX_VALUE +
	 * |h|, so -5 gives 2147483652 and Integer.MIN_VALUE gives 4294967295, while 5 stays 5.
	 * Negative hashes therefore land above MAX_VALUE and never meet positive ones. A null guid
	 * throws NullPointerException.
	 */
	public Long getId() {
		int guidHash = guid.hashCode();
		return guidHash < 0 ? (long)Integer.MAX_VALUE + (-1L * guidHash) : (long)guidHash;
	}

	public String getHeatingType() {
		return heatingType;
	}

	public String getSewerageType() {
		return sewerageType;
	}

	public String getHotWaterType() {
		return hotWaterType;
	}

	public String getSite() {
		return site;
	}

	public String getGasType() {
		return gasType;
	}

	public String getColdWaterType() {
		return coldWaterType;
	}

	public Date getTimeOn() {
		return timeOn;
	}

	public Boolean getElectricity() {
		return electricity;
	}

	public String getEnergyClass() {
		return energyClass;
	}

	public Integer getPorchCount() {
		return porchCount;
	}

	public Integer getConstructionYear() {
		return constructionYear;
	}

	public Integer getFloorsCount() {
		return floorsCount;
	}

	public Integer getLiftCount() {
		return liftCount;
	}

	public Integer getFlatCount() {
		return flatCount;
	}

	public String getInternalWallType() {
		return internalWallType;
	}

	public String getExternalWallType() {
		return externalWallType;
	}

	public String getStartDate() {
		return startDate;
	}

	public String getProject() {
		return project;
	}

	public String getSeries() {
		return series;
	}

	public String getFloorType() {
		return floorType;
	}

	public String getName() {
		return name;
	}

	public Integer getAccountCount() {
		return accountCount;
	}

	public String getLandCadastralNumber() {
		return landCadastralNumber;
	}

	public Float getLandArea() {
		return landArea;
	}
}
