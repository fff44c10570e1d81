/*
 * Implements an edit form whose header holds request, date, reference and six account-code text
 * fields, above a detail grid of keyed rows with two summed totals and a difference label. Detail
 * rows arrive three ways: typing a key into the grid, picking from a list view, or the
 * quick-cancel flow, which fetches server rows and shows them in ApCancelListView. Each path runs
 * fillGridTypeField so every row set carries a type column derived from the first letter of its
 * key. diffLabel is created in doWorkInit and later written by displaySumDiff, so the form must be
 * initialised before the work-bar name changes. Every field name, class id and message comes from
 * the static string table, built once when the class loads.
 */
package com.pelviren.e3010001.client.edit;

import com.pelviren.client.XLayout;
import com.pelviren.client.XLookFeel;
import com.pelviren.client.XSystem;
import com.pelviren.client.XTool;
import com.pelviren.client.edit.XEGrid;
import com.pelviren.client.edit.XEGridColumn;
import com.pelviren.client.edit.XEText;
import com.pelviren.client.edit.XETextArea;
import com.pelviren.client.edit.XEdit;
import com.pelviren.client.gui.XFrameEditII;
import com.pelviren.java.XButton2;
import com.pelviren.java.XFrame;
import com.pelviren.java.XLabel;
import com.pelviren.work.XDate;
import com.pelviren.work.XField;
import com.pelviren.work.XLang;
import com.pelviren.work.XLet;
import com.pelviren.work.XNum;
import com.pelviren.work.XRowSet;

import java.awt.Color;
import java.util.HashMap;

import javax.swing.SwingConstants;

public class ApCancel extends XFrameEditII
{
    /**
     * Built from the same decoder as the string table and passed through XLang.str. It is appended
     * to each account-code label name during validation and placed inside the tip label beside
     * REMARK.
     */
    public final static String string_ac_code = XLang.str(decodeString(decodeChars("")));

    /**
     * Passed with the defaults 5 and 100 to XLib.getGridRowCount and getGridDataCount in
     * getDetailGrid. Set them before doWorkInit runs, because that is where the grid is built.
     */
    public int detailGridRowCount = 0;
    public int detailGridDataCount = 0;

//= = = 멤버 변수 = = = = = = = = = = = = = = = = = = = = = = = = = = = =
    private XLabel diffLabel = null;

    // encoded string table, decoded when the class is loaded
    private static String[] strings = {decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
            decodeString(decodeChars("")), decodeString(decodeChars("")),
            decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
            decodeString(decodeChars("")), decodeString(decodeChars("")),
            decodeString(decodeChars("")), decodeString(decodeChars("")),
            decodeString(decodeChars("")), decodeString(decodeChars("")),
            decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
            decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
            decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
            decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
            decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
            decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
            decodeString(decodeChars("")),
            decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
            decodeString(decodeChars("")),
            decodeString(decodeChars("")),
            decodeString(decodeChars("")),
            decodeString(decodeChars("")),
            decodeString(decodeChars("")), decodeString(decodeChars("")),
            decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
            decodeString(decodeChars("")),
            decodeString(decodeChars("")), decodeString(decodeChars("")),
            decodeString(decodeChars("")),
            decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
            decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
            decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
            decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
            decodeString(decodeChars("")), decodeString(decodeChars("")),
            decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
            decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
            decodeString(decodeChars("")), decodeString(decodeChars("")),
            decodeString(decodeChars("")), decodeString(decodeChars("")),
            decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
            decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
            decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
            decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
            decodeString(decodeChars("")), decodeString(decodeChars("")),
            decodeString(decodeChars("")),
            decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
            decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
            decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
            decodeString(decodeChars("")),
            decodeString(decodeChars("")),
            decodeString(decodeChars("")),
            decodeString(decodeChars("")),
            decodeString(decodeChars("")),
            decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
            decodeString(decodeChars("")), decodeString(decodeChars(""))};

//= = = 기본 생성기 = = = = = = = = = = = = = = = = = = = = = = = = = = =
    public ApCancel() throws Exception
    {
        super();
        // The frame base code is a table entry parsed as an int plus XLib_sys.BASE. A table entry
        // that is not numeric makes Integer.parseInt throw, so construction fails.
        setFrameBaseCodes(new int[]{Integer.parseInt(strings[104])+XLib_sys.BASE});
        linkSignClassId = strings[103]; // 전자결재 클래스 ID
        isAcPeremWorkMode = true;
        convLangTables = strings[102];  // 코드를 이름으로 컨버팅
        filterList = uiFilter(strings[100]);
        serviceClassId = strings[101];
        // exeDetailChangeValue declares a local variable with this same name, so that method never
        // reads this field.
        listNoFormat = XLib.getListNoFormat("");
    }
//- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
// 새롭게 폼을 구성하기 위한 초기값들
    @Override
    public void doWorkInit(java.util.HashMap wbMap) throws Exception
    {
        // The entry must be in wbMap before doWorkDefault runs so the default setup sees it. The
        // next line then moves to the record whose key is read back out of wbMap.
        wbMap.put(strings[79], strings[48]);
        super.doWorkDefault(wbMap,this);
        moveRecord(strings[69],XLet.getString(wbMap.get(strings[70])));
        // Widens both side margins by 15 before any editor is placed, so every field laid out
        // below inherits the shifted bounds.
        xlay.right+=15;xlay.left+=15;
        XEText REQ_CODE=new XEText(tbl(strings[31]),15,this,strings[31]); xlay.add(REQ_CODE,0,0);
        REQ_CODE.setFindRecord(this);
        // The view button is bound to REQ_CODE and to a work-bar button. It is registered in
        // editMap under the same key later passed to setWorkObjectEditStatus, which ties its state
        // to that edit status.
        XButton2 btRQ=XTool.getViewButton(strings[56],REQ_CODE,this,strings[31],xwbar.getButton(strings[57]));
        xlay.addComH(REQ_CODE,btRQ,1,0); editMap.put(btRQ,strings[26]);
        XEText REQ_DATE=new XEText(tbl(strings[50]),9,this,strings[50]);
        xlay.addH(REQ_CODE,REQ_DATE,strings[35],"");
        XLib.addDateButton(REQ_DATE,xlay,editMap);
        XLib.addStkEditor(xlay,this,strings[64],strings[46]);
        XLib.addPrvdEditor(xlay,this,strings[19],strings[46]);
        XLib.addHrEditor(xlay,this,strings[67],strings[46]);
        XEText CERT_KIND_NUM=new XEText(tbl(strings[58]),15,this,strings[58]);
        xlay.add(CERT_KIND_NUM,0,0); CERT_KIND_NUM.setFindRecord(this);
        XLib.addCertLinkButton(CERT_KIND_NUM,xlay,editMap);
        XEText CERT_NUM=new XEText(tbl(strings[68]),15,this,strings[68]);
        xlay.add(CERT_NUM,0,0); CERT_NUM.setFindRecord(this);
        XLib.addCkBankEditor(xlay,this,strings[74],strings[46]);
        XEText E_DATE=new XEText(tbl(strings[77]),9,this,strings[77]);
        xlay.add(E_DATE,0,0);
        XLib.addDateButton(E_DATE,xlay,editMap);
        XEText REMARK=new XEText(tbl(strings[33]),9,this,strings[33]);
        // REMARK is stacked under REQ_DATE and then aligned to the Y of the editor registered
        // under the header code field. That editor must already exist from the XLib.add* calls
        // above, or getXEdit has nothing to align to.
        xlay.addV(REQ_DATE,REMARK,0,0); XLayout.sameY(getXEdit(strings[49]),REMARK);
        // Each account-code text is followed, only when XLib_sys.isACC() is true, by a lookup
        // editor and a quick-edit hook keyed on REQ_CODE and that text's field. Without the flag
        // the bare text fields remain.
        if(XLib_sys.isACC())
        {
            XLib.addAcCodeEditor(xlay,this,strings[29],strings[52]);
            AcCodeEdit.addQuickEdit(this,strings[60],strings[25],strings[31],strings[33]);
        }
        xlay.addComH(REMARK,XTool.getTipLabel(strings[51]+string_ac_code+strings[53]),strings[71],strings[59]);
        XEText AC_CODE=new XEText(tbl(strings[65]),9,this,strings[65]);
        // The six account-code fields are chained with addV, each anchored on the one before it.
        // Reordering these blocks changes the vertical layout, and removing one breaks the anchor
        // of the next.
        xlay.addV(REMARK,AC_CODE,0,0);
        if(XLib_sys.isACC())
        {
            XLib.addAcCodeEditor(xlay,this,strings[63],strings[75]);
            AcCodeEdit.addQuickEdit(this,strings[60],strings[36],strings[31],strings[65]);
        }
        XEText AC_CODE2=new XEText(tbl(strings[40]),9,this,strings[40]);
        xlay.addV(AC_CODE,AC_CODE2,0,0);
        if(XLib_sys.isACC())
        {
            XLib.addAcCodeEditor(xlay,this,strings[43],strings[55]);
            AcCodeEdit.addQuickEdit(this,strings[60],strings[78],strings[31],strings[40]);
        }
        XEText AC_CODE3=new XEText(tbl(strings[76]),9,this,strings[76]);
        xlay.addV(AC_CODE2,AC_CODE3,0,0);
        if(XLib_sys.isACC())
        {
            XLib.addAcCodeEditor(xlay,this,strings[62],strings[45]);
            AcCodeEdit.addQuickEdit(this,strings[60],strings[32],strings[31],strings[76]);
        }
        XEText AC_CODE4=new XEText(tbl(strings[38]),9,this,strings[38]);
        xlay.addV(AC_CODE3,AC_CODE4,0,0);
        if(XLib_sys.isACC())
        {
            XLib.addAcCodeEditor(xlay,this,strings[27],strings[47]);
            AcCodeEdit.addQuickEdit(this,strings[60],strings[66],strings[31],strings[38]);
        }
        XEText AC_CODE5=new XEText(tbl(strings[54]),9,this,strings[54]);
        xlay.addV(AC_CODE4,AC_CODE5,0,0);
        if(XLib_sys.isACC())
        {
            XLib.addAcCodeEditor(xlay,this,strings[39],strings[44]);
            AcCodeEdit.addQuickEdit(this,strings[60],strings[28],strings[31],strings[54]);
        }
        // getDetailGrid reads the detail row set out of mainRs, so it must run after doWorkDefault
        // has loaded the record.
        XEGrid XEG=getDetailGrid(strings[4]); xlay.add(XEG,0,0,0,5);
        // A change to REMARK or any AC_CODE field fires the same grid action. Note that the six
        // registrations are not in layout order.
        REMARK.addChangeValueAction(XEG,strings[34],null);
        AC_CODE.addChangeValueAction(XEG,strings[34],null);
        AC_CODE2.addChangeValueAction(XEG,strings[34],null);
        AC_CODE4.addChangeValueAction(XEG,strings[34],null);
        AC_CODE3.addChangeValueAction(XEG,strings[34],null);
        AC_CODE5.addChangeValueAction(XEG,strings[34],null);
        XEText QTY=XEText.createLabelText(tbl(strings[72]),12,this,strings[72],3,1);
        xlay.add(QTY,0,0,0,-5);
        // Both totals are formula-driven label texts, and setFormulaInit(true) makes them compute
        // when the form starts. isValidateData later rejects a save unless AMOUNT equals QTY.
        QTY.setFormula(strings[37]); QTY.setFormulaInit(true);
        XEText AMOUNT=XEText.createLabelText(tbl(strings[61]),12,this,strings[61],3,1);
        // AMOUNT sits directly under the grid at the inner X of the grid's amount column, so it
        // lines up with that column.
        xlay.addV(XEG,AMOUNT,XEG.getColumn(strings[21]).getInnerX(),-5,false);
        AMOUNT.setFormula(strings[30]); AMOUNT.setFormulaInit(true);
        // A run of 60 spaces reserves the label's width. displaySumDiff replaces the text, which
        // depends on this field being set here first.
        diffLabel=XTool.getTipLabel(XLet.string(' ',60),2);
        xlay.addComH(AMOUNT.getEditComponent(),diffLabel,strings[73],"");
        XETextArea memo=new XETextArea(tbl(strings[42]),18,2,this,strings[42]);
        addEditStateLabel("",0,0,0);
        xlay.addH(getXEdit(strings[41]),memo,-15,0);
        viewPack();
        setWorkObjectValue(1);
        setWorkObjectEditStatus(strings[26]);
    }
//- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
// 입력 기본값
	@Override
    public void setNewRecordData(String sc) throws Exception
    {
        // New records start dated today, and two fields are preset to 3. The id field is cleared
        // only for one specific sc value.
        getXEdit(strings[50]).setValue(XDate.getDate());
        getXEdit(strings[83]).setValue(3);
        getXEdit(strings[84]).setValue(3);
        if(sc.equals(strings[82])) getXEdit(idField).setValue("");
    }
//- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
// 저장전 확인
	@Override
    public boolean isValidateData(String sc) throws Exception
    {
        // All checks run only when sc matches the configured save id. For any other sc the method
        // returns true without checking anything.
        if(XLet.isFindId(strings[115],sc))
        {
            // Checks run in a fixed order and stop at the first failure, so the user sees one
            // error per save attempt. The order is: required text, the six account codes when ACC
            // is on, grid row count and references, equal totals, then the per-row supplier match.
            if(!isValidateText(strings[102],strings[108])) return false;
            if(XLib_sys.isACC())
            {
                if(!isValidateText(""+tbl(strings[33])+string_ac_code,strings[118])) return false;
                if(!isValidateText(""+tbl(strings[65])+string_ac_code,strings[111])) return false;
                if(!isValidateText(""+tbl(strings[40])+string_ac_code,strings[113])) return false;
                if(!isValidateText(""+tbl(strings[76])+string_ac_code,strings[117])) return false;
                if(!isValidateText(""+tbl(strings[38])+string_ac_code,strings[109])) return false;
                if(!isValidateText(""+tbl(strings[54])+string_ac_code,strings[114])) return false;
            }
            XEGrid LG=(XEGrid)getXEdit(strings[4]);
            if(!LG.isCheckValidCount(strings[0])) return false;
            if(!LG.isCheckReference(strings[0])) return false;
            // Exact double comparison after XNum.doublex. For example, AMOUNT 100.00 against QTY
            // 99.99 fails with an error message, while 100 against 100.0 passes.
            if(XNum.doublex(getXEdit(strings[61]).getValue())!=XNum.doublex(getXEdit(strings[72]).getValue()))
            {
                XFrame.xmsg.err(ui(strings[119]),"");
                return false;
            }
            // every detail row must belong to the header's supplier
            String chkPrvdCode=getXEdit(strings[49]).getValue().toString().trim();
            XRowSet DRS=LG.getGridRowSet(strings[112]);
            // Walks rows until setRowIndex returns false. Rows whose key or supplier code is empty
            // are skipped, so only filled-in rows are compared.
            for(int i=0;DRS.setRowIndex(i);i++)
            {
                String itemPrvdCode=DRS.getString(strings[19]);
                if(!DRS.getString(strings[0]).equals("") && !itemPrvdCode.equals(""))
                {
                    if(!chkPrvdCode.equals(itemPrvdCode))
                    {
                        // The row position is shown 1-based. A mismatch at index 1, with header
                        // code P1 and row supplier P2, reports the row key followed by the
                        // separator and 2, then P2.
                        XFrame.xmsg.err(XLet.replace(ui(strings[120]),
                                new String[]{strings[110],DRS.getString(strings[0])+strings[116]+(i+1),strings[121],itemPrvdCode}),"");
                        return false;
                    }
                }
            }
        }
        return true;
    }
//- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
    @Override
    public void doReturnNewRowSet(XRowSet NRS) throws Exception
    {
        // Two header total fields of type 28 are added. Inside the nested detail row set, three
        // more fields are added, followed by the type column.
        NRS.insertField(new XField(strings[61],28,0));
        NRS.insertField(new XField(strings[72],28,0));
        XRowSet DRS=new XRowSet((HashMap)NRS.getObject(strings[4]));
        DRS.insertField(new XField(strings[85],27,0));
        DRS.insertField(new XField(strings[20],28,0));
        DRS.insertField(new XField(strings[22],28,0));
        fillGridTypeField(DRS);
    }
//- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
    @Override
    public XEGrid getDetailGrid(String s) throws Exception
    {
        // Grid columns are bound to fields of the detail row set stored in mainRs, so mainRs must
        // already hold that nested map.
        XRowSet frs=new XRowSet((HashMap)mainRs.getObject(strings[4]));
        XEGridColumn[] gridColumn=adjustDetailGridColumn(frs,new XEGridColumn[]{
                new XEGridColumn(tbl(strings[0]),new XEText(frs.getField(strings[0])),14,2),
                new XEGridColumn(tbl(strings[7]),null,frs.getField(strings[7]),7,0),
                new XEGridColumn(tbl(strings[20]),null,frs.getField(strings[20]),12,0),
                new XEGridColumn(tbl(strings[21]),new XEText(frs.getField(strings[21])),12,0),
                new XEGridColumn(tbl(strings[22]),null,frs.getField(strings[22]),12,0),
                new XEGridColumn(strings[19],null,new XField(strings[19],12,20),7,0,true),
        });
        XEGrid LG=new XEGrid("",gridColumn,
                XLib.getGridRowCount(5,detailGridRowCount),
                XLib.getGridDataCount(100,detailGridDataCount),
                this,s);
        LG.setReturnFields(strings[6]);
        LG.getColumn(strings[0]).setViewButton(XTool.getViewButton(strings[5],this,strings[1],new Object[]{LG,""}));
        LG.getColumn(strings[7]).setHorizontalAlignment(SwingConstants.CENTER);
        // The ADD button starts disabled. Its two client properties carry extra settings for the
        // handler configured on it.
        XButton2 ADD=XTool.getButton2(strings[15],ui(strings[3]),this,strings[12],LG);
        ADD.putClientProperty(strings[13],strings[2]);
        ADD.putClientProperty(strings[14],strings[11]);
        ADD.setEnabled(false);
        LG.addWorkBarButton(ADD,strings[24]);
        adjustDetailGrid(frs,LG);
        LG.makeWorking();
        LG.addChangeValueAction(this,strings[8],null);
        LG.addExtParam(strings[23],strings[10]);
        // Rows returned by grid actions are routed back to this frame. exeDetailReturnRsWork is
        // the hook that receives them.
        LG.setReturnRsAfterAction(this,strings[18],LG);
        LG.setLinkEditClassId(strings[17]+ui(strings[9])+strings[16]);
        return LG;
    }
//- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
    @Override
    public void setDetailItemData(XEGrid LG,XRowSet RS,int ri,boolean isSetKey) throws Exception
    {
        if(RS!=null)
        {
            // Adds the type column if it is missing, before any value is read from RS.
            fillGridTypeField(RS);
        }
        if(isSetKey)
        {
                // The key is written only when isSetKey is true. exeDetailChangeValue passes false
                // for an empty key, so the typed key cell is left alone while the other columns
                // are cleared.
                LG.getColumn(strings[0]).setValue(ri,RS==null?"":RS.getString(strings[0]));
        }
        // The editor's reference flag is touched only for the row currently being edited. The
        // per-cell flag on the next line is set for every row.
        if(ri==LG.getDataIndex())
        {
            LG.getColumn(strings[0]).editor.setReference(RS!=null);
        }
        LG.getColumn(strings[0]).setReference(ri,RS!=null);

        LG.getColumn(strings[7]).setValue(ri,RS==null?"":RS.getString(strings[7]));

        LG.getColumn(strings[20]).setValue(ri,RS==null?"":RS.getString(strings[20]));
        // The amount column is copied from the source amount only when the source is non-zero. A
        // value of 150 fills it with 150; a value of 0 leaves whatever the cell held before.
        if(RS!=null && !RS.isEmpty())
        {
            if(RS.getDouble(strings[20])!=0)
            LG.getColumn(strings[21]).setValue(ri,RS.getObject(strings[20]));
        }

        // The supplier column takes the row's header-code field, which the save check compares
        // against the form header.
        LG.getColumn(strings[19]).setValue(ri,RS==null?"":RS.getString(strings[49]));

    }
//- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
    @Override
    public void exeDetailReturnRsWork(XRowSet RRS,XEGrid LG) throws Exception
    {
    }
//- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
    @Override
    public void doWorkBarChangeWorkName(String workName,String subWorkName) throws Exception
    {
        XEGrid LG=(XEGrid)getXEdit(strings[4]);
        // The grid is absent before doWorkInit builds it. In that case only the super call runs.
        if(LG!=null)
        {
            if(XLet.isFindId(strings[80],workName))
            {
                // For one work name, the third amount column is given a formula; for any other
                // name, the formula is removed. The difference label is refreshed in both cases.
                LG.getColumn(strings[22]).setFormula(strings[81]);
            }
            else
            {
				LG.getColumn(strings[22]).setFormula(null);
            }
            displaySumDiff();
        }
        super.doWorkBarChangeWorkName(workName,subWorkName);
    }
    //****************************************************************************************************************
    public void doQuickCancel(XEGrid LG) throws Exception
    {
        String reqCode=getXEdit(strings[49]).getValue().toString();
        // Requires a non-empty header code that is also a confirmed reference. Otherwise the
        // method shows a message and stops before any server call.
        if(reqCode.equals("") || !getXEdit(strings[49]).isReference())
        {
            XFrame.xmsg.msg(ui(strings[123]),"",true);
            return ;
        }
        addServerParam(strings[49],reqCode);
        // The header code is sent as a server parameter, then the server work runs. An empty
        // result ends the method with a message.
        HashMap wbMap=clientDoWork(strings[126]);
        XRowSet RS=XRowSet.getRowSet(wbMap);
        if(RS.isEmpty())
        {
            XFrame.xmsg.msg(ui(strings[122]),"",true);
            return ;
        }
        // The rows are sorted, given the type column and memo prefixes, and one field is switched
        // to type 28 before the list view receives them.
        RS.sortRow(strings[125]);
        fillGridTypeField(RS);
        doEditAdjustListMemo(strings[94],RS);
        RS.getField(strings[20]).setType(28);
        HashMap docSet=new HashMap();
        docSet.put(strings[124],RS);
        ApCancelListView PLRV=new ApCancelListView();
        // The list view gets the current QTY total as its cancel total. Only a confirmed selection
        // reaches the grid, filtered by the header code.
        PLRV.setCancelTotal(getXEdit(strings[72]).getValue());
        PLRV.doWorkInit(docSet);
        if(!PLRV.isSelect()) return;
        super.exeDetailItemView_display(LG,PLRV.getSelectData(reqCode));
    }
    public static void doEditAdjustListMemo(String moveId,XRowSet RS) throws Exception
    {
        // Null or empty input returns at once, so callers need no guard of their own.
        if(RS==null || RS.isEmpty()) return;
        HashMap tbMap=XLang.tblMap(strings[98],moveId+strings[96]);
        RS.beforeFirst();
        // Resets the cursor and scans every row. Only rows whose moveId and key prefix match one
        // of the two conditions have their memo rewritten.
        while(RS.next())
        {
            String no=RS.getString(strings[0]);
            if(moveId.equals(strings[94]) && no.startsWith("")
                  || moveId.equals(strings[97]) && no.startsWith("") )
            {
                String memo=RS.getString(strings[42]);
                if(memo.startsWith("")) memo=memo.substring(1);
                // The mapped label for the row's code is prefixed to the memo. A code missing from
                // the map gives null, which concatenation renders as the text null.
                memo=tbMap.get(RS.getString(strings[95]))+""+memo;
                RS.setString(strings[42],memo);
            }
        }
    }
    //****************************************************************************************************************
	@Override
    public void exeDetailListView(XEGrid LG,Object controlsObject) throws Exception
    {
        String LIST_CENT_CODE=strings[87];
        String ListWorkClassId=strings[90];
        String listNo=LG.getColumn(strings[0]).editor.getValue().toString().trim();
        String firstName=XLet.left(listNo,1);
        // The first letter of the typed key picks the reference center and the list class. When
        // both tests match, the second block wins because it runs last.
        if(firstName.equals("") || firstName.equals("") || firstName.equals(""))
        {
            LIST_CENT_CODE=strings[88];
            ListWorkClassId=strings[91];
        }
        if(firstName.equals("") || firstName.equals("") || firstName.equals(""))
        {
            LIST_CENT_CODE=strings[89];
            ListWorkClassId=strings[93];
        }
        XRowSet view=XTool.doOpenView(ListWorkClassId,controlsObject,true);
        // Cancelling the view or picking nothing leaves the grid unchanged.
        if(view==null) return;
		if(view.getRowCount()<1) return;
		// The keys of all picked rows are joined with the configured separator into one remote
		// reference call. The type column is added before the rows are shown.
		XRowSet headRS=XTool.doRemoteReference(""+XLet.getArrayJoin(view.getStringArray(strings[31]),strings[92])+"",LIST_CENT_CODE);
		fillGridTypeField(headRS);
		super.exeDetailItemView_display(LG,headRS);
	}
    //****************************************************************************************************************
    // adds the type column, filled from the first letter of each row's key
    private void fillGridTypeField(XRowSet ListDetailRS) throws Exception
    {
        // Returns early when the type column already exists. This makes repeated calls from the
        // four callers harmless.
        if(ListDetailRS.isFindField(strings[7])) return;
        // The type names come from one UI string split into parts. Index 0 is the default, and two
        // key prefixes select 1 or 2, so the split must yield at least three names.
        String[] typeNames=ui(strings[99]).split("");
        ListDetailRS.insertField(new XField(strings[7],12,20));
        for(int i=0;ListDetailRS.setRowIndex(i);i++)
        {
            int fieldIndex=0;
            String itemCode=ListDetailRS.getString(strings[0]);
                if(itemCode.startsWith("")) fieldIndex=1;
                else if(itemCode.startsWith("")) fieldIndex=2;
            ListDetailRS.setString(strings[7],typeNames[fieldIndex]);
        }
    }
    //****************************************************************************************************************
    public boolean exeDetailChangeValue(XEGrid LG,String fieldName,int dtIndex,int viewIndex) throws Exception
    {
        // Only the key column is handled. Every other field returns true untouched.
        if(fieldName.equals(strings[0]))
        {
            XEdit itemCodeEdit=LG.getColumn(strings[0]).editor;
            String itemCode=itemCodeEdit.getValue().toString().trim();
            // A one-character key is cleared and rejected, because at least one character beyond
            // the leading letter is needed.
            if(itemCode.length()==1)
            {
                itemCodeEdit.setValue("");return false;
            }
            XRowSet viewRS=null;
            if(!itemCode.equals(""))
            {
                String LIST_CENT_CODE=null;
                String listNo=null;

                // The first letter is uppercased before matching, so lower-case keys select the
                // same reference center as upper-case ones. An unmatched letter shows a message
                // and returns false.
                listNo=XLet.left(itemCode,1).toUpperCase();

                if(listNo.equals("")) LIST_CENT_CODE=strings[87];
                else if(listNo.equals("")) LIST_CENT_CODE=strings[88];
                else if(listNo.equals("")) LIST_CENT_CODE=strings[89];
                else
                {
                    XFrame.xmsg.msg(ui(strings[86]),"");
                    return false;
                }
                String listNoFormat=XLib.getListNoFormat(listNo);
                // The typed key is reformatted with the number format for its letter before the
                // remote lookup. No match shows a message and returns false.
                listNo=XDate.formatListNo(listNoFormat,itemCode);

                viewRS=XTool.doRemoteReference(""+listNo+"",LIST_CENT_CODE);
                if(viewRS==null || viewRS.getRowCount()<1)
                {
                    XFrame.xmsg.msg(ui(strings[86]),"");
                    return false;
                }

            }
            // An empty key arrives here with viewRS null, which clears the row's columns. A found
            // key fills them and also writes the key.
            setDetailItemData(LG,viewRS,dtIndex,viewRS!=null);
        }
        return true;
    }
    //****************************************************************************************************************
    // opens the work window matching the linked key
    @Override
    public void doLinkEditClassId(XEGrid LG,int row,String linkEditClassId) throws Exception
    {
        // A default window id is used unless the linked key starts with one of two prefixes. The
        // chosen window is opened on that key.
        String windowClassId=strings[107];
        if(linkEditClassId.startsWith(""))
        {
            windowClassId=strings[106];
        }
        else if(linkEditClassId.startsWith(""))
        {
            windowClassId=strings[105];
        }
        XSystem.mainFrame.doWorkItem(windowClassId,linkEditClassId);
    }
    //****************************************************************************************************************

    public void displaySumDiff() throws Exception
    {
        // The difference is QTY minus AMOUNT. For 1000 against 750 the label shows 250 in the dark
        // red colour; an exact 0 is shown in black.
        double diff=((XEText)getXEdit(strings[72])).getDouble()-
                    ((XEText)getXEdit(strings[61])).getDouble();
        diffLabel.setText(strings[127]+XLang.str(strings[128])+" "+XNum.formatNum(diff)+strings[129]);
        diffLabel.setForeground(diff==0?Color.BLACK:XLookFeel.getColor(190,0,0));
    }

    // XORs each char with a key cycling through five values
    private static String decodeString(char[] chars) {
        // The array is changed in place and wrapped as the result. decodeChars hands over a fresh
        // array, so no caller's data is altered.
        char[] cbuf = chars;
        int off = 0;
        while (off < cbuf.length) {
            int b;
            // The key repeats every five positions; position 7 uses the same key as position 2
            // because 7 % 5 == 2.
            switch (off % 5) {
                case 0:
                    b = 4;
                    break;
                case 1:
                    b = 11;
                    break;
                case 2:
                    b = 83;
                    break;
                case 3:
                    b = 36;
                    break;
                default:
                    b = 70;
            }
            cbuf[off] = (char) (cbuf[off] ^ b);
            ++off;
        }
        String s = new String(cbuf);
        // Interning makes equal decoded strings share one instance.
        return s.intern();
    }

    private static char[] decodeChars(String s) {
        char[] c = s.toCharArray();
        // A one-character input gets an extra XOR with 70 before decodeString applies its
        // position-0 key.
        if (c.length == 1) {
            c[0] ^= 70;
        }
        return c;
    }

}
