/*
 * Shows a modal preview of a margin note (marginación) and of a "razón de copia de archivo" text,
 * and exports either one as a Word file or as a report. The caller fills the public fields
 * (texto_margen, detalle, otorgantes, beneficiarios, fecha_emision, fecha_actual, nro_escritura,
 * id_margen) before showing the dialog. On opening, formWindowOpened hides the edit and delete
 * buttons by role or revocation, then cargarInformacion fills both tabs. The razón tab is built
 * from six stored text parts interleaved with those fields. Printing reads the global settings in
 * Mtc_clase_estaticos to pick Apache POI or Mtc_clase_reportes. Every database helper opens the
 * one shared connection and closes it in a finally block.
 */
package Vista;

import Controlador.Mtc_tbl_marginacion_Controlador;

import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_dialogo;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_clase_reportes;
import Modelo.Mtc_tbl_configuraciones_globales;
import Modelo.Mtc_tbl_configuraciones_globales_Banco;
import Modelo.Mtc_tbl_marginacion;
import Modelo.Mtc_tbl_notaria_Banco;
import Modelo.Mtc_tbl_razon_copia_archivo;
import Modelo.Mtc_tbl_razon_copia_archivo_Banco;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.util.Units;
import org.apache.poi.xwpf.usermodel.ParagraphAlignment;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFHeader;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPageMar;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSectPr;

public class JD_Vista_Previa extends javax.swing.JDialog {
    
    /**
     * Shared by every database helper here: each one calls establecerConexion before its query and
     * cerrarConexion in its finally block, so the connection is only held for one query at a time.
     */
    Mtc_clase_conexion conexion;
    /**
     * Set by the caller before setVisible; texto_margen is also replaced after the edit dialog
     * closes, and nro_escritura is used only to build the Word file name.
     */
    public String texto_margen,otorgantes,beneficiarios,detalle,fecha_emision,canton,fecha_actual,matrizador,nombre_solicitante,identificacion_solicitante,nro_escritura;
    /**
     * Key of the margin record that the edit and delete actions work on.
     */
    public int id_margen;
    /**
     * Holds the six template parts, indices 0 to 5, that consultarTextoRazon loads; razonCopia and
     * razon_Word place the record fields between them, so fewer than six entries would make their
     * get calls throw.
     */
    List <String> textoRazon=new ArrayList<>();
    /**
     * When true, formWindowOpened hides the edit and delete buttons whatever the user's role.
     */
    boolean flag_revocatoria;
    
    /**
     * Only creates the connection wrapper; no query runs until the window-opened event calls
     * cargarInformacion.
     */
    public JD_Vista_Previa(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        conexion=new Mtc_clase_conexion();
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        rbtn_grupo_modelos_razon = new javax.swing.ButtonGroup();
        jPanel1 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        lbl_titulo = new javax.swing.JLabel();
        TAB_Vista_previa = new javax.swing.JTabbedPane();
        jp_margen = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        txta_vista_previa_margen = new javax.swing.JTextArea();
        jPanel3 = new javax.swing.JPanel();
        jScrollPane2 = new javax.swing.JScrollPane();
        txta_vista_previa_razon_copia = new javax.swing.JTextArea();
        btn_personalizar_texto_razon = new javax.swing.JButton();
        jp_control_retencion = new javax.swing.JPanel();
        btn_editar_margen = new Componentes.btnGuardar();
        btn_eliminar_margen = new Componentes.btnGuardar();
        btn_imprimir = new Componentes.btnGuardar();

        // Closing the dialog only disposes it; the standalone main adds its own listener to end
        // the process.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setResizable(false);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowOpened(java.awt.event.WindowEvent evt) {
                formWindowOpened(evt);
            }
        });
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel2.setBackground(new java.awt.Color(35, 31, 32));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lbl_titulo.setFont(new java.awt.Font("Segoe UI", 1, 18)); // NOI18N
        lbl_titulo.setForeground(new java.awt.Color(254, 254, 254));
        lbl_titulo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lbl_titulo.setText("Vista previa");
        jPanel2.add(lbl_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 0, 300, 40));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 571, 40));

        TAB_Vista_previa.setForeground(new java.awt.Color(35, 31, 32));
        TAB_Vista_previa.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N

        jp_margen.setBackground(new java.awt.Color(255, 255, 255));
        jp_margen.setForeground(new java.awt.Color(35, 31, 32));
        jp_margen.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        txta_vista_previa_margen.setEditable(false);
        txta_vista_previa_margen.setColumns(20);
        txta_vista_previa_margen.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txta_vista_previa_margen.setForeground(new java.awt.Color(35, 31, 32));
        txta_vista_previa_margen.setLineWrap(true);
        txta_vista_previa_margen.setRows(5);
        txta_vista_previa_margen.setWrapStyleWord(true);
        jScrollPane1.setViewportView(txta_vista_previa_margen);

        jp_margen.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 493, 250));

        // The margin tab is index 0 and the razón tab is index 1; btn_imprimirActionPerformed
        // picks what to export by these indices.
        TAB_Vista_previa.addTab("Margen", jp_margen);

        jPanel3.setBackground(new java.awt.Color(255, 255, 255));
        jPanel3.setForeground(new java.awt.Color(35, 31, 32));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        txta_vista_previa_razon_copia.setEditable(false);
        txta_vista_previa_razon_copia.setColumns(20);
        txta_vista_previa_razon_copia.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txta_vista_previa_razon_copia.setForeground(new java.awt.Color(35, 31, 32));
        txta_vista_previa_razon_copia.setLineWrap(true);
        txta_vista_previa_razon_copia.setRows(5);
        txta_vista_previa_razon_copia.setWrapStyleWord(true);
        jScrollPane2.setViewportView(txta_vista_previa_razon_copia);

        jPanel3.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 493, 250));

        btn_personalizar_texto_razon.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_personalizar_texto_razon.setForeground(new java.awt.Color(35, 31, 32));
        btn_personalizar_texto_razon.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_slider_14px.png"))); // NOI18N
        btn_personalizar_texto_razon.setText("Personalizar texto");
        btn_personalizar_texto_razon.setToolTipText("Personalizar el texto de la razón de copia de archivo");
        btn_personalizar_texto_razon.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_personalizar_texto_razonActionPerformed(evt);
            }
        });
        jPanel3.add(btn_personalizar_texto_razon, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 262, -1, -1));

        TAB_Vista_previa.addTab("Razón de copia de archivo", jPanel3);

        jPanel1.add(TAB_Vista_previa, new org.netbeans.lib.awtextra.AbsoluteConstraints(25, 60, 520, 320));

        jp_control_retencion.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        btn_editar_margen.setText("Editar margen");
        btn_editar_margen.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_editar_margenActionPerformed(evt);
            }
        });
        jp_control_retencion.add(btn_editar_margen, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 5, -1, -1));

        btn_eliminar_margen.setBackground(new java.awt.Color(203, 5, 4));
        btn_eliminar_margen.setForeground(new java.awt.Color(255, 255, 255));
        btn_eliminar_margen.setText("Eliminar margen");
        btn_eliminar_margen.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_eliminar_margenActionPerformed(evt);
            }
        });
        jp_control_retencion.add(btn_eliminar_margen, new org.netbeans.lib.awtextra.AbsoluteConstraints(165, 5, -1, -1));

        btn_imprimir.setText("Ver en Word");
        btn_imprimir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btn_imprimirActionPerformed(evt);
            }
        });
        jp_control_retencion.add(btn_imprimir, new org.netbeans.lib.awtextra.AbsoluteConstraints(415, 5, -1, -1));

        jPanel1.add(jp_control_retencion, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 410, 566, 40));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 570, 450));

        pack();
    }// </editor-fold>                        

    /**
     * Each check can only hide the buttons, never show them again, so either a role other than
     * Administrador or Archivo, or a revoked record, is enough to hide both. The previews are
     * loaded last, after the fields set by the caller are in place.
     */
    private void formWindowOpened(java.awt.event.WindowEvent evt) {                                  
        if(!"Administrador".equals(Mtc_clase_estaticos.rol_usuario) && !"Archivo".equals(Mtc_clase_estaticos.rol_usuario)){
            System.out.println("No es administrador o archivo");
            System.out.println(Mtc_clase_estaticos.rol_usuario);
            btn_editar_margen.setVisible(false);
            btn_eliminar_margen.setVisible(false);
        }
        if(flag_revocatoria){
           System.out.println("Está revocado"); 
           btn_editar_margen.setVisible(false);
           btn_eliminar_margen.setVisible(false);
        }
        cargarInformacion();
    }                                 
      
    /**
     * The dialog is modal, so setVisible blocks until the user closes it; cargarInformacion then
     * queries again so a personalised template saved there shows up at once. The canton comes from
     * Mtc_clase_estaticos, not from this dialog's own canton field.
     */
    private void btn_personalizar_texto_razonActionPerformed(java.awt.event.ActionEvent evt) {                                                             
        JD_Razon_Copia_Archivo dialog = new JD_Razon_Copia_Archivo(new javax.swing.JFrame(), true);
        dialog.texto_margen=texto_margen;
        dialog.detalle=detalle;
        dialog.otorgantes=otorgantes;
        dialog.beneficiarios=beneficiarios;
        dialog.fecha_emision=fecha_emision;
        dialog.canton=Mtc_clase_estaticos.canton;
        dialog.fecha_actual=fecha_actual;
        dialog.setLocationRelativeTo(null);
        dialog.setVisible(true);
        cargarInformacion();
    }                                            

    /**
     * Values pass in and out through static fields of the edit dialog, so they must be set before
     * setVisible. Because the dialog is modal, the margen read afterwards is whatever the edit
     * left there, and the preview is rebuilt from it.
     */
    private void btn_editar_margenActionPerformed(java.awt.event.ActionEvent evt) {                                                  
        JD_Archivo_Agregar_Compareciente_Marginar dialog = new JD_Archivo_Agregar_Compareciente_Marginar(new javax.swing.JFrame(), true);
        JD_Archivo_Agregar_Compareciente_Marginar.id_margen=id_margen;
        JD_Archivo_Agregar_Compareciente_Marginar.margen=texto_margen;
        JD_Archivo_Agregar_Compareciente_Marginar.op="editar_margen";
        dialog.setVisible(true);
        texto_margen=JD_Archivo_Agregar_Compareciente_Marginar.margen;
        cargarInformacion();
    }                                                 

    /**
     * Operation "D" asks the controller to delete the record with id_margen. Only a result of
     * exactly 1 counts as success and closes this dialog; any other result leaves it open with no
     * message, and an SQLException is only logged.
     */
    private void btn_eliminar_margenActionPerformed(java.awt.event.ActionEvent evt) {                                                    
        if(Mtc_clase_dialogo.pregunta("Eliminar marginación seleccionada?")==true){
            Mtc_tbl_marginacion m=new Mtc_tbl_marginacion();
            m.setOp("D");
            m.setMtc_clm_id_marginacion(id_margen);
            conexion.establecerConexion();
            try {
                if(Mtc_tbl_marginacion_Controlador.crud_Marginacion(conexion.getConexion(), m)==1){
                    Mtc_clase_dialogo.listo();
                    dispose();
                }
            } catch (SQLException ex) {
                Logger.getLogger(JD_Vista_Previa.class.getName()).log(Level.SEVERE, null, ex);
            }finally{
                conexion.cerrarConexion();
            }
        }
    }                                                   

    /**
     * Without an output folder the user is sent to the configuration dialog and nothing is
     * exported on that click. Otherwise only the selected tab is exported, and an empty preview is
     * skipped with no message. Mtc_clase_estaticos.word equal to 1 builds a .docx; any other value
     * goes through Mtc_clase_reportes.
     */
    private void btn_imprimirActionPerformed(java.awt.event.ActionEvent evt) {
        // Calling equals on the literal cannot throw, so a null folder reaches the second test and
        // is caught there as well.
        if("".equals(Mtc_clase_estaticos.directorio_razones) || Mtc_clase_estaticos.directorio_razones==null){
            Mtc_clase_dialogo.mensaje_personalizado("info", "Es necesario realizar algunas configuraciónes para la impresión de la razón en Word");
            JD_Configuracion_Gestion_Documental dialog = new JD_Configuracion_Gestion_Documental(new javax.swing.JFrame(), true);
            dialog.llamado="razon_word";
            dialog.setVisible(true);    
        }else{
            if(TAB_Vista_previa.getSelectedIndex()==0 && "".equals(txta_vista_previa_margen.getText())==false){
                if(Mtc_clase_estaticos.word==1){
                    marginacion_Word();
                }else{
                    Mtc_clase_reportes r=new Mtc_clase_reportes();
                    // The report gets a title only when the stored setting is exactly 1; a missing
                    // row or a failed query gives 0 and so no title.
                    r.Reporte_Marginacion(Mtc_clase_estaticos.id_notaria, txta_vista_previa_margen.getText(), tituloReporte()==1);
                }
            }
            if(TAB_Vista_previa.getSelectedIndex()==1 && "".equals(txta_vista_previa_razon_copia.getText())==false){
                if(Mtc_clase_estaticos.word==1){
                    razon_Word(textoRazon);
                }else{
                    Mtc_clase_reportes r=new Mtc_clase_reportes();
                    r.Razon_Copia_de_archivo(Mtc_clase_estaticos.id_notaria, txta_vista_previa_razon_copia.getText(), tituloReporte()==1);
                }
            }
        }
    }

    /**
     * Standalone entry point that tries the Nimbus look and feel, logs and keeps the default if
     * that fails, and shows the dialog with none of the public fields set.
     */
    public static void main(String args[]) {
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(JD_Vista_Previa.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(JD_Vista_Previa.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(JD_Vista_Previa.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(JD_Vista_Previa.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                JD_Vista_Previa dialog = new JD_Vista_Previa(new javax.swing.JFrame(), true);
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {
                    @Override
                    public void windowClosing(java.awt.event.WindowEvent e) {
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }

    /**
     * Reads mtc_clm_titulo_reportes from the first row of the notaría's global configuration. It
     * returns 0 when there is no row or when the query throws, because the exception is logged and
     * flag keeps its starting value.
     */
    private int tituloReporte() {
        int flag = 0;
        Mtc_tbl_configuraciones_globales m=new Mtc_tbl_configuraciones_globales();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        Mtc_tbl_configuraciones_globales_Banco mb=new Mtc_tbl_configuraciones_globales_Banco();
        conexion.establecerConexion();
        try(ResultSet rs=mb.consultar_configuracion_global_titulo_reporte(conexion.getConexion(), m)){
            if(rs.next()){
                flag = rs.getInt("mtc_clm_titulo_reportes");
            }else{
                flag=0;
            }
        } catch (SQLException ex) {
            Logger.getLogger(JD_Vista_Previa.class.getName()).log(Level.SEVERE, null, ex);
        }finally{
            conexion.cerrarConexion();
        }
        return flag;
    } 
    
    /**
     * Interleaves the six parts with the record fields: part 0, margin text, part 1, detalle, part
     * 2, otorgantes, part 3, beneficiarios, part 4, issue date, ".- ", canton, part 5, current
     * date and a closing period. Unlike razon_Word, part 3 and the beneficiaries are always
     * included, even when beneficiarios is empty.
     */
    private String razonCopia(List<String> t){
        return t.get(0)+texto_margen+t.get(1)+detalle+t.get(2)+otorgantes+t.get(3)+beneficiarios+t.get(4)+fecha_emision+".- "+Mtc_clase_estaticos.canton+t.get(5)+fecha_actual+".";
    }
    
    /**
     * Converts centimetres to inches, then to twips at 1440 per inch, and the int cast truncates
     * toward zero. Example: 2.5 cm gives 0.9842525 in, then 1417.32, which is stored as 1417
     * twips.
     */
    private BigInteger centimetros_a_twips(double cm) {
        double pulgadas = cm * 0.393701;
        int twip = (int) (pulgadas * 1440);
        return BigInteger.valueOf(twip);
    }
    
    /**
     * Returns a two-element array, [0] the notary's name and [1] the position, both read from the
     * first row. Both stay null when there is no row or the query throws.
     */
    private String [] notarioActivo(){
        String [] notario = new String [2];
        Mtc_tbl_notaria_Banco mb=new Mtc_tbl_notaria_Banco();
        ResultSet rs = null;
        conexion.establecerConexion();
        try {
            rs = mb.consultarNombreNotario_y_Cargo(conexion.getConexion(), Mtc_clase_estaticos.id_notaria);
            if(rs.next()){
                notario[0] = rs.getString("notario");
                notario[1] = rs.getString("cargo");
            }
        } catch (SQLException ex) {
            Logger.getLogger(JD_Vista_Previa.class.getName()).log(Level.SEVERE, null, ex);
        }finally{
            if(rs!=null){
                try {
                    rs.close();
                } catch (SQLException ex) {
                    Logger.getLogger(JD_Vista_Previa.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            conexion.cerrarConexion();
        }
        return notario;
    }
    
    /**
     * Returns null if the query throws or no logo is stored. The connection is closed before the
     * caller reads the stream.
     */
    private InputStream logoNotaria(){
        Mtc_tbl_notaria_Banco mb=new Mtc_tbl_notaria_Banco();
        conexion.establecerConexion();
        InputStream logoNotaria=null;
        try {
            logoNotaria=mb.logoNotaria(conexion.getConexion());
        } catch (SQLException | IOException ex) {
            Logger.getLogger(JD_Vista_Previa.class.getName()).log(Level.SEVERE, null, ex);
        }finally{
            conexion.cerrarConexion();
        }
        return logoNotaria;
    }
    
    /**
     * Returns "" when the query throws; otherwise whatever consultarNombreNotaria gives, which
     * becomes the Word title text.
     */
    private String nombreNotaria(){
        Mtc_tbl_notaria_Banco mb=new Mtc_tbl_notaria_Banco();
        conexion.establecerConexion();
        String nombreNotaria="";
        try {
            nombreNotaria=mb.consultarNombreNotaria(conexion.getConexion(), Mtc_clase_estaticos.id_notaria);
        } catch (SQLException ex) {
            Logger.getLogger(JD_Vista_Previa.class.getName()).log(Level.SEVERE, null, ex);
        }finally{
            conexion.cerrarConexion();
        }
        return nombreNotaria;
    }
    
    /**
     * Applies the global font settings to one run. setTextPosition takes the interlineado value as
     * the run's vertical text position in half-points, as OOXML defines it, and escala_fuente sets
     * the size in points.
     */
    private void xwpfr_Fuente(XWPFRun run){//configuraciones avanzada para la fuente XWPFRun
        run.setTextPosition(Mtc_clase_estaticos.interlineado);
        run.setFontSize(Mtc_clase_estaticos.escala_fuente);
        run.setFontFamily(Mtc_clase_estaticos.fuente);
    }
    
    /**
     * Reuses the header's first paragraph when it already has one and otherwise creates it, so the
     * logo run always goes into the first header paragraph. The logo is aligned right only when
     * logo_derecha is 1; any other value aligns it left.
     */
    private void cabecera_Razon_Word(XWPFDocument doc){
        XWPFHeader header=doc.createHeader(org.apache.poi.wp.usermodel.HeaderFooterType.DEFAULT);
        XWPFParagraph pgh=header.getParagraphArray(0);
        if(pgh==null) pgh=header.createParagraph();
        pgh.setAlignment((Mtc_clase_estaticos.logo_derecha==1)?ParagraphAlignment.RIGHT:ParagraphAlignment.LEFT);
        XWPFRun run=pgh.createRun();
        try {
            // The size is given in points and converted to EMU: 110 × 85 pt. The picture is always
            // declared as JPEG. A notaría without a stored logo gets a header without picture.
            InputStream logo=logoNotaria();
            if(logo!=null) run.addPicture(logo, org.apache.poi.xwpf.usermodel.Document.PICTURE_TYPE_JPEG, "logo",Units.toEMU(110),Units.toEMU(85));
        } catch (InvalidFormatException | IOException ex) {
            Logger.getLogger(JD_Vista_Previa.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    /**
     * Adds a centred paragraph whose run starts with two line breaks before the notaría name. Bold
     * depends on titulo_negrita being 1, and the font comes from the global settings.
     */
    private void titulo_Razon_Word(XWPFDocument doc){
        XWPFParagraph pgh_titulo=doc.createParagraph();
        XWPFRun run_titulo=pgh_titulo.createRun();
        pgh_titulo.setAlignment(ParagraphAlignment.CENTER);
        run_titulo.setBold((Mtc_clase_estaticos.titulo_negrita==1)? true:false);
        xwpfr_Fuente(run_titulo);//configuraciones avanzada para la fuente XWPFRun
        run_titulo.addBreak();
        run_titulo.addBreak();
        run_titulo.setText(nombreNotaria());
    }
    
    /**
     * Builds prefix, deed number, "_", today's date as LocalDate.toString (yyyy-MM-dd) and
     * ".docx". For example, prefix "Razón_" with nro_escritura "45" gives "Razón_45_" followed by
     * the date and ".docx". A second export for the same deed on the same day overwrites the first
     * file.
     */
    private String nombreRazon(String nombre_){
        String nombre=nombre_;
        LocalDate ld=LocalDate.now();
        String fechaActual=ld.toString();
        nombre=nombre+nro_escritura+"_"+fechaActual+".docx";
        return nombre;
    }
    
    /**
     * Writes the document into the configured folder under the name from nombreRazon, then opens
     * it.
     */
    private void generar_Razon_Word(XWPFDocument doc, String nombre_){
        // A missing or read-only folder ends here with the IOException logged, and the stream is
        // closed on every path.
        try (FileOutputStream out = new FileOutputStream(Mtc_clase_estaticos.directorio_razones+"/"+nombreRazon(nombre_))) {
            doc.write(out);
            doc.close();
            // The written file is opened with the application the system associates with it. The
            // path is rebuilt by a second nombreRazon call, which gives the same name.
            java.awt.Desktop.getDesktop().open(new java.io.File(Mtc_clase_estaticos.directorio_razones, nombreRazon(nombre_)));
        } catch (IOException ex) {
            Logger.getLogger(JD_Vista_Previa.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    /**
     * Builds the margin note as a .docx in a fixed order. Page margins come first, from the four
     * margin settings in centimetres, and a value that is not a number makes Double.parseDouble
     * throw. The optional header logo and title follow, then a justified body paragraph with five
     * leading breaks and the text shown in the margin tab, and finally the centred signature
     * block.
     */
    private void marginacion_Word(){
        XWPFDocument doc=new XWPFDocument();
        //Configuración del margen en Word, solo se debe colocar el margen en centimetros//
        CTSectPr sectPr = doc.getDocument().getBody().addNewSectPr();
        CTPageMar pageMar = sectPr.addNewPgMar();
        pageMar.setTop(centimetros_a_twips(Double.parseDouble(Mtc_clase_estaticos.margen_superior)));
        pageMar.setBottom(centimetros_a_twips(Double.parseDouble(Mtc_clase_estaticos.margen_inferior)));
        pageMar.setLeft(centimetros_a_twips(Double.parseDouble(Mtc_clase_estaticos.margen_izquierdo)));
        pageMar.setRight(centimetros_a_twips(Double.parseDouble(Mtc_clase_estaticos.margen_derecha)));
        //Crear una cabecera donde podemos colocar el logo de la notaria//
        if(Mtc_clase_estaticos.logo==1) cabecera_Razon_Word(doc);//mostramos el logo en la cabecera del documento de Word
        if(Mtc_clase_estaticos.titulo==1) titulo_Razon_Word(doc);//mostramos el título
        /*Primer parrafo de la razón*/
        XWPFParagraph pgh_parrafo=doc.createParagraph();//creamos el parrafo
        XWPFRun run_parrafo_inicial=pgh_parrafo.createRun();//el parrafo va acompañado de un run (corre texto)
        pgh_parrafo.setAlignment(ParagraphAlignment.THAI_DISTRIBUTE);//damos el formato de texto justificado
        xwpfr_Fuente(run_parrafo_inicial);//configuraciones avanzada para la fuente XWPFRun
        run_parrafo_inicial.addBreak();//saltos de linea en el xwpfrun
        run_parrafo_inicial.addBreak();
        run_parrafo_inicial.addBreak();
        run_parrafo_inicial.addBreak();
        run_parrafo_inicial.addBreak();
        run_parrafo_inicial.setText(txta_vista_previa_margen.getText());//agregar texto dentro del xwpfrun
        /*Creamos otro párrafo para la linea donde va la firma, con saltos de linea previos*/
        XWPFParagraph pgh_firma=doc.createParagraph();//creamos el parrafo
        pgh_firma.setAlignment(ParagraphAlignment.CENTER);//alineasmos la firma al centro
        // The signature run gets six breaks, then the notary's name, a break and the position;
        // each notarioActivo call runs its own query.
        XWPFRun run_firma_notario=pgh_firma.createRun();//creamos un nuevo run para poder poner negrita fuentes y tal
        run_firma_notario.addBreak();//saltos de linea en el xwpfrun
        run_firma_notario.addBreak();
        run_firma_notario.addBreak();
        run_firma_notario.addBreak();
        run_firma_notario.addBreak();
        run_firma_notario.addBreak();
        run_firma_notario.setBold((Mtc_clase_estaticos.firma_negrita==1)? true:false);
        xwpfr_Fuente(run_firma_notario);
        run_firma_notario.setText(notarioActivo()[0]);//Obtenemos el nombre del notario activo + la designación 
        run_firma_notario.addBreak();
        run_firma_notario.setText(notarioActivo()[1]);
        generar_Razon_Word(doc, "Marginación_");
    }
    
    /**
     * Lays out the same page as marginacion_Word, but the body is one paragraph split into several
     * runs so that detalle and the intervinientes can each be bold on their own through
     * detalle_negrita and intervinientes_negrita. The template parts come from t, so t must hold
     * six entries.
     */
    private void razon_Word(List<String> t){
        XWPFDocument doc=new XWPFDocument();
        //Configuración del margen en Word, solo se debe colocar el margen en centimetros//
        CTSectPr sectPr = doc.getDocument().getBody().addNewSectPr();
        CTPageMar pageMar = sectPr.addNewPgMar();
        pageMar.setTop(centimetros_a_twips(Double.parseDouble(Mtc_clase_estaticos.margen_superior)));
        pageMar.setBottom(centimetros_a_twips(Double.parseDouble(Mtc_clase_estaticos.margen_inferior)));
        pageMar.setLeft(centimetros_a_twips(Double.parseDouble(Mtc_clase_estaticos.margen_izquierdo)));
        pageMar.setRight(centimetros_a_twips(Double.parseDouble(Mtc_clase_estaticos.margen_derecha)));
        //Crear una cabecera donde podemos colocar el logo de la notaria//
        if(Mtc_clase_estaticos.logo==1) cabecera_Razon_Word(doc);//mostramos el logo en la cabecera del documento de Word//
        if(Mtc_clase_estaticos.titulo==1) titulo_Razon_Word(doc);//mostramos el título
        /*Primer parrafo de la razón*/
        XWPFParagraph pgh_parrafo=doc.createParagraph();//creamos el parrafo
        XWPFRun run_parrafo_inicial=pgh_parrafo.createRun();
        pgh_parrafo.setAlignment(ParagraphAlignment.THAI_DISTRIBUTE);//damos el formato de texto justificado
        xwpfr_Fuente(run_parrafo_inicial);
        run_parrafo_inicial.addBreak();
        run_parrafo_inicial.addBreak();
        run_parrafo_inicial.addBreak();
        run_parrafo_inicial.addBreak();
        run_parrafo_inicial.addBreak();
        // The first run holds template part 0, the margin text and part 1, after the same five
        // leading breaks used by the margin document.
        run_parrafo_inicial.setText(t.get(0)+texto_margen+t.get(1));
        /*Usamos el mismo objeto XWPFParagraph para agregar texto en negrita dependiendo del dato del usuario*/
        XWPFRun run_detalle=pgh_parrafo.createRun();
        run_detalle.setBold((Mtc_clase_estaticos.detalle_negrita==1)? true:false);
        xwpfr_Fuente(run_detalle);
        run_detalle.setText(detalle);
        /*Agregamos otro run_paragraph para agregar los otorgantes y los beneficiarios dependiendo de cada caso*/
        XWPFRun run_sublinea_a=pgh_parrafo.createRun();
        xwpfr_Fuente(run_sublinea_a);
        run_sublinea_a.setText(t.get(2));
        XWPFRun run_otorgantes=pgh_parrafo.createRun();
        run_otorgantes.setBold((Mtc_clase_estaticos.intervinientes_negrita==1)? true:false);
        xwpfr_Fuente(run_otorgantes);
        run_otorgantes.setText(otorgantes);
        /*Preguntamos si hay o no beneficiarios para usar el mismo objeto pgh_paragraph para generar la línea B de la razón si es que los hay*/
        if("".equals(beneficiarios)==false){
            XWPFRun run_sublinea_b=pgh_parrafo.createRun();
            xwpfr_Fuente(run_sublinea_b);
            run_sublinea_b.setText(t.get(3));
            XWPFRun run_beneficiarios=pgh_parrafo.createRun();
            run_beneficiarios.setBold((Mtc_clase_estaticos.intervinientes_negrita==1)? true:false);
            xwpfr_Fuente(run_beneficiarios);
            run_beneficiarios.setText(beneficiarios);
        }
        XWPFRun run_sublinea_c=pgh_parrafo.createRun();
        xwpfr_Fuente(run_sublinea_c);
        // Closes the sentence with part 4, the issue date, ".- ", the canton and a comma, then
        // part 5, the current date and a period.
        run_sublinea_c.setText(t.get(4)+fecha_emision+".- "+Mtc_clase_estaticos.canton+","+t.get(5)+fecha_actual+".");
        /*Creamos otro párrafo para la linea donde va la firma, con saltos de linea previos*/
        XWPFParagraph pgh_firma=doc.createParagraph();//creamos el parrafo
        pgh_firma.setAlignment(ParagraphAlignment.CENTER);//alineasmos la firma al centro
        XWPFRun run_firma_notario=pgh_firma.createRun();//creamos un nuevo run para poder poner negrita fuentes y tal
        run_firma_notario.addBreak();//saltos de linea en el xwpfrun
        run_firma_notario.addBreak();
        run_firma_notario.addBreak();
        run_firma_notario.addBreak();
        run_firma_notario.addBreak();
        run_firma_notario.addBreak();
        run_firma_notario.setBold((Mtc_clase_estaticos.firma_negrita==1)? true:false);
        xwpfr_Fuente(run_firma_notario);
        run_firma_notario.setText(notarioActivo()[0]);//Obtenemos el nombre del notario activo + la designación 
        run_firma_notario.addBreak();
        run_firma_notario.setText(notarioActivo()[1]);
        generar_Razon_Word(doc, "Razón_");
    }
    
    /**
     * Shows the margin text as given, then loads the razón template. The style is "posesion" when
     * detalle starts with "POSESI" (for example "POSESIÓN EFECTIVA") and "normal" otherwise, so
     * detalle must not be null here.
     */
    private void cargarInformacion(){
        txta_vista_previa_margen.setText(texto_margen);
        consultarTextoRazon(Mtc_clase_estaticos.id_notaria, "personalizado", ((detalle.startsWith("POSESI"))? "posesion":"normal"));
    }
    
    /**
     * Loads the six template parts for the notaría, first of type "personalizado". When no row is
     * found and the id is not 0, it calls itself once with id 0 and type "default". At id 0 the
     * recursion stops whatever the query returns. The list is cleared first so repeated loads
     * never add up parts.
     */
    private void consultarTextoRazon(final int id_notaria, String tipo, String estilo){
        textoRazon.clear();//limpiamos la lista
        Mtc_tbl_razon_copia_archivo m=new Mtc_tbl_razon_copia_archivo();//objeto con el modelo de razón
        m.setMtc_clm_id_notaria(id_notaria);
        m.setMtc_clm_tipo(tipo);
        // Default templates stored under notaría 0 are always looked up with style "normal", so
        // the fallback ignores the posesión style.
        m.setMtc_clm_estilo((id_notaria==0)? "normal":estilo);
        Mtc_tbl_razon_copia_archivo_Banco mb=new Mtc_tbl_razon_copia_archivo_Banco();//objeto con el banco para consultar la razón
        conexion.establecerConexion();//inicializamos la conexion a la DB
        try(ResultSet rs=mb.consultar_Razon_Copia_Archivo(conexion.getConexion(), m)){//consultamos la razón que trae consigo toda la información del registro
            if(rs.next()){//si obtiene la razon personalizada por el usuario
                textoRazon.add(rs.getString("mtc_clm_primera_parte"));
                textoRazon.add(rs.getString("mtc_clm_segunda_parte"));
                textoRazon.add(rs.getString("mtc_clm_tercera_parte"));
                textoRazon.add(rs.getString("mtc_clm_cuarta_parte"));
                textoRazon.add(rs.getString("mtc_clm_quinta_parte"));
                textoRazon.add(rs.getString("mtc_clm_sexta_parte"));
            }else if(id_notaria!=0){//cargará la razón por defecto
                // The inner call fills textoRazon and sets the preview itself; this outer call
                // then sets the preview again from the same list.
                consultarTextoRazon(0, "default", estilo);
            }
        } catch (SQLException ex) {
            Logger.getLogger(JD_Vista_Previa.class.getName()).log(Level.SEVERE, null, ex);
        }finally{
            conexion.cerrarConexion();//cerrar coneción a la BD
        }
        // An empty list (the query failed, or no default row) leaves the preview empty.
        txta_vista_previa_razon_copia.setText(textoRazon.isEmpty()? "" : razonCopia(textoRazon));
    }
    
    // Variables declaration - do not modify                     
    private javax.swing.JTabbedPane TAB_Vista_previa;
    private Componentes.btnGuardar btn_editar_margen;
    private Componentes.btnGuardar btn_eliminar_margen;
    private Componentes.btnGuardar btn_imprimir;
    private javax.swing.JButton btn_personalizar_texto_razon;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JPanel jp_control_retencion;
    private javax.swing.JPanel jp_margen;
    private javax.swing.JLabel lbl_titulo;
    private javax.swing.ButtonGroup rbtn_grupo_modelos_razon;
    /**
     * The Word and report exports read this text area rather than texto_margen, so they export
     * exactly what the preview shows.
     */
    private javax.swing.JTextArea txta_vista_previa_margen;
    private javax.swing.JTextArea txta_vista_previa_razon_copia;
    // End of variables declaration                   
}
