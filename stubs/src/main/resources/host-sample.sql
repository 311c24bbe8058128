-- Stand-in sample master data for trying the program; the launchers load it into an empty
-- database when the setting host.sample is true.

INSERT INTO sm_user (cuserid, user_code, user_name) VALUES ('1001USER000000000001', 'admin', '管理员');
INSERT INTO bd_corp (pk_corp, unitcode, unitname) VALUES ('1001', '1001', '示例公司');
INSERT INTO bd_deptdoc (pk_deptdoc, deptcode, deptname, pk_corp) VALUES ('1001DEPT000000000001', 'D01', '生产部', '1001');
INSERT INTO bd_deptdoc (pk_deptdoc, deptcode, deptname, pk_corp) VALUES ('1001DEPT000000000002', 'D02', '采购部', '1001');
INSERT INTO bd_psndoc (pk_psndoc, psncode, psnname, pk_corp) VALUES ('1001PSN0000000000001', 'P001', '张三', '1001');
INSERT INTO bd_psndoc (pk_psndoc, psncode, psnname, pk_corp) VALUES ('1001PSN0000000000002', 'P002', '李四', '1001');
INSERT INTO bd_jobtype (pk_jobtype, jobtypecode, jobtypename) VALUES ('1001JOBT000000000001', 'JT01', '工装项目');
INSERT INTO bd_jobbasfil (pk_jobbasfil, jobcode, jobname, pk_jobtype) VALUES ('1001JOB0000000000001', 'XM001', '一号项目', '1001JOBT000000000001');
INSERT INTO bd_jobbasfil (pk_jobbasfil, jobcode, jobname, pk_jobtype) VALUES ('1001JOB0000000000002', 'XM002', '二号项目', '1001JOBT000000000001');
INSERT INTO bd_measdoc (pk_measdoc, measname, shortname) VALUES ('1001MEAS000000000001', '件', 'PCS');
INSERT INTO bd_measdoc (pk_measdoc, measname, shortname) VALUES ('1001MEAS000000000002', '千克', 'KG');
INSERT INTO bd_invcl (pk_invcl, invclasscode, invclassname) VALUES ('1001INVC000000000001', '01', '原材料');
INSERT INTO bd_taxitems (pk_taxitems, taxcode, taxname, taxratio) VALUES ('1001TAX0000000000001', 'T13', '增值税13%', '13');
INSERT INTO bd_invbasdoc (pk_invbasdoc, invcode, invname, invspec, invtype, width, height, pk_measdoc, pk_invcl, pk_taxitems, pk_corp)
  VALUES ('1001INV0000000000001', 'WL001', '钢板', '2mm', 'Q235', '100', '200', '1001MEAS000000000001', '1001INVC000000000001', '1001TAX0000000000001', '1001');
INSERT INTO bd_invbasdoc (pk_invbasdoc, invcode, invname, invspec, invtype, width, height, pk_measdoc, pk_invcl, pk_taxitems, pk_corp)
  VALUES ('1001INV0000000000002', 'WL002', '螺栓', 'M8', '8.8级', '8', '40', '1001MEAS000000000001', '1001INVC000000000001', '1001TAX0000000000001', '1001');
INSERT INTO bd_invbasdoc (pk_invbasdoc, invcode, invname, invspec, invtype, width, height, pk_measdoc, pk_invcl, pk_taxitems, pk_corp)
  VALUES ('1001INV0000000000003', 'WL003', '焊丝', '1.2mm', 'ER50', '1', '1', '1001MEAS000000000002', '1001INVC000000000001', '1001TAX0000000000001', '1001');
INSERT INTO bd_invmandoc (pk_invmandoc, pk_invbasdoc, pk_corp) VALUES ('1001INVM000000000001', '1001INV0000000000001', '1001');
INSERT INTO bd_invmandoc (pk_invmandoc, pk_invbasdoc, pk_corp) VALUES ('1001INVM000000000002', '1001INV0000000000002', '1001');
INSERT INTO bd_invmandoc (pk_invmandoc, pk_invbasdoc, pk_corp) VALUES ('1001INVM000000000003', '1001INV0000000000003', '1001');
INSERT INTO bd_stordoc (pk_stordoc, storcode, storname, pk_corp) VALUES ('1001STOR000000000001', 'GZ001', '工装库', '1001');
INSERT INTO bd_stordoc (pk_stordoc, storcode, storname, pk_corp) VALUES ('1001STOR000000000002', 'GG003', '公共库', '1001');
INSERT INTO ic_onhandnum (pk_onhandnum, cwarehouseid, cinventoryid, cinvbasid, vlot, nonhandnum, pk_corp)
  VALUES ('1001OH00000000000001', '1001STOR000000000001', '1001INVM000000000001', '1001INV0000000000001', 'B01', 5, '1001');
INSERT INTO ic_onhandnum (pk_onhandnum, cwarehouseid, cinventoryid, cinvbasid, vlot, nonhandnum, pk_corp)
  VALUES ('1001OH00000000000002', '1001STOR000000000002', '1001INVM000000000001', '1001INV0000000000001', 'B02', 20, '1001');
INSERT INTO ic_onhandnum (pk_onhandnum, cwarehouseid, cinventoryid, cinvbasid, vlot, nonhandnum, pk_corp)
  VALUES ('1001OH00000000000003', '1001STOR000000000002', '1001INVM000000000002', '1001INV0000000000002', 'B03', 100, '1001');
INSERT INTO bd_areacl (pk_areacl, areaclcode, areaclname) VALUES ('1001AREA000000000001', 'A01', '华东');
INSERT INTO bd_cubasdoc (pk_cubasdoc, custcode, custname, pk_areacl, pk_corp) VALUES ('1001CUB0000000000001', 'KH001', '示例客户', '1001AREA000000000001', '1001');
INSERT INTO bd_cumandoc (pk_cumandoc, pk_cubasdoc, pk_corp, custflag, pk_currtype1)
  VALUES ('1001CUM0000000000001', '1001CUB0000000000001', '1001', 0, '00010000000000000001');
INSERT INTO bd_calbody (pk_calbody, bodycode, bodyname, pk_corp) VALUES ('1001CAL0000000000001', 'KC01', '主库存组织', '1001');
INSERT INTO bd_salestru (csalestruid, vsalestrucode, vsalestruname, pk_corp) VALUES ('1001SALE000000000001', 'XS01', '销售组织', '1001');
INSERT INTO bd_busitype (pk_busitype, busicode, businame, pk_corp) VALUES ('1001BUSI000000000001', 's001', '普通销售', '1001');
INSERT INTO bd_busitype (pk_busitype, busicode, businame, pk_corp) VALUES ('1001BUSI000000000002', 'p001', '普通采购', '1001');
