/*
 * Holds one department row with its id, notary id and description, and presents itself by its
 * description.
 */
package Modelo;

public class Mtc_tbl_conta_departamentos {

  private Integer mtc_clm_id;
  private int mtc_clm_id_notaria;
  private String mtc_clm_descripcion;

  public Mtc_tbl_conta_departamentos() {
  }
  
  /**
   * Leaves the notary id at its default of 0.
   */
  public Mtc_tbl_conta_departamentos(Integer mtc_clm_id, String mtc_clm_descripcion) {
    this.mtc_clm_id = mtc_clm_id;
    this.mtc_clm_descripcion = mtc_clm_descripcion;
  }

  public Mtc_tbl_conta_departamentos(
    Integer mtc_clm_id,
    int mtc_clm_id_notaria,
    String mtc_clm_descripcion
  ) {
    this.mtc_clm_id = mtc_clm_id;
    this.mtc_clm_id_notaria = mtc_clm_id_notaria;
    this.mtc_clm_descripcion = mtc_clm_descripcion;
  }

  public Integer getMtc_clm_id() {
    return mtc_clm_id;
  }

  public void setMtc_clm_id(
    Integer mtc_clm_id
  ) {
    this.mtc_clm_id = mtc_clm_id;
  }

  public int getMtc_clm_id_notaria() {
    return mtc_clm_id_notaria;
  }

  public void setMtc_clm_id_notaria(
    int mtc_clm_id_notaria
  ) {
    this.mtc_clm_id_notaria = mtc_clm_id_notaria;
  }

  public String getMtc_clm_descripcion() {
    return mtc_clm_descripcion;
  }

  public void setMtc_clm_descripcion(
    String mtc_clm_descripcion
  ) {
    this.mtc_clm_descripcion = mtc_clm_descripcion;
  }

  /**
   * Returns the description so components that show this object through toString, such as a
   * JComboBox, display the department name; returns null when no description is set.
   */
  @Override
  public String toString() {
    return this.mtc_clm_descripcion;
  }
}
