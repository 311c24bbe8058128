-- Stand-in for the host platform's tables: only the tables and columns that the project's code
-- and the stand-in read or write. Run on the first connection to a database.

CREATE TABLE IF NOT EXISTS pub_billcode_seq (billtype varchar(20) NOT NULL PRIMARY KEY, lastno int NOT NULL);

CREATE TABLE IF NOT EXISTS sm_user (cuserid varchar(20) NOT NULL PRIMARY KEY, user_code varchar, user_name varchar,
  dr int DEFAULT 0, ts varchar(19));
CREATE TABLE IF NOT EXISTS bd_corp (pk_corp varchar(20) NOT NULL PRIMARY KEY, unitcode varchar, unitname varchar,
  dr int DEFAULT 0, ts varchar(19));
CREATE TABLE IF NOT EXISTS bd_psndoc (pk_psndoc varchar(20) NOT NULL PRIMARY KEY, psncode varchar, psnname varchar,
  pk_corp varchar(20), dr int DEFAULT 0, ts varchar(19));
CREATE TABLE IF NOT EXISTS bd_deptdoc (pk_deptdoc varchar(20) NOT NULL PRIMARY KEY, deptcode varchar, deptname varchar,
  pk_corp varchar(20), dr int DEFAULT 0, ts varchar(19));
CREATE TABLE IF NOT EXISTS bd_busitype (pk_busitype varchar(20) NOT NULL PRIMARY KEY, busicode varchar, businame varchar,
  pk_corp varchar(20), dr int DEFAULT 0, ts varchar(19));
CREATE TABLE IF NOT EXISTS bd_jobtype (pk_jobtype varchar(20) NOT NULL PRIMARY KEY, jobtypecode varchar, jobtypename varchar,
  dr int DEFAULT 0, ts varchar(19));
CREATE TABLE IF NOT EXISTS bd_jobbasfil (pk_jobbasfil varchar(20) NOT NULL PRIMARY KEY, jobcode varchar, jobname varchar,
  pk_jobtype varchar(20), dr int DEFAULT 0, ts varchar(19));
CREATE TABLE IF NOT EXISTS bd_measdoc (pk_measdoc varchar(20) NOT NULL PRIMARY KEY, measname varchar, shortname varchar,
  dr int DEFAULT 0, ts varchar(19));
CREATE TABLE IF NOT EXISTS bd_invcl (pk_invcl varchar(20) NOT NULL PRIMARY KEY, invclasscode varchar, invclassname varchar,
  dr int DEFAULT 0, ts varchar(19));
CREATE TABLE IF NOT EXISTS bd_taxitems (pk_taxitems varchar(20) NOT NULL PRIMARY KEY, taxcode varchar, taxname varchar,
  taxratio varchar, dr int DEFAULT 0, ts varchar(19));
CREATE TABLE IF NOT EXISTS bd_invbasdoc (pk_invbasdoc varchar(20) NOT NULL PRIMARY KEY, invcode varchar, invname
  varchar, invshortname varchar, invmnecode varchar, invspec varchar, invtype varchar, width varchar, height varchar,
  length varchar, graphid varchar, memo varchar, pk_measdoc varchar, pk_measdoc1 varchar, pk_invcl varchar,
  pk_taxitems varchar, pk_corp varchar, creator varchar, sealflag char(1), asset char(1), assistunit char(1),
  autobalancemeas char(1), discountflag char(1), faset char(1), iselectrans char(1), ismngstockbygrswt char(1),
  isretail char(1), isstorebyconvert char(1), laborflag char(1), setpartsflag char(1), unitvolume decimal(28,8),
  unitweight decimal(28,8), createtime varchar(19), dr int DEFAULT 0, ts varchar(19));
CREATE TABLE IF NOT EXISTS bd_invmandoc (pk_invmandoc varchar(20) NOT NULL PRIMARY KEY, pk_invbasdoc varchar, pk_corp
  varchar, abctype varchar, mantaxitem varchar, purchasestge varchar, creator varchar, accflag char(1), isappendant
  char(1), isautoatpcheck char(1), iscancalculatedinvcost char(1), iscanpurchased char(1), iscansaleinvoice char(1),
  iscansold char(1), isconfigable char(1), isctlprodplanprice char(1), isfatherofbom char(1), isinvretfreeofchk
  char(1), isinvretinstobychk char(1), isinvreturned char(1), isnoconallowed char(1), isprimarybarcode char(1),
  isrecurrentcheck char(1), issalable char(1), issecondarybarcode char(1), isselfapprsupplier char(1), isspecialty
  char(1), issupplierstock char(1), isused char(1), isvirtual char(1), negallowed char(1), outtrackin char(1),
  qualitymanflag char(1), sealflag char(1), sellproxyflag char(1), serialmanaflag char(1), wholemanaflag char(1),
  consumesettleflag char(1), expaybacktax decimal(28,8), keepwasterate decimal(28,8), lowestprice decimal(28,8),
  maxprice decimal(28,8), purwasterate decimal(28,8), invlifeperiod int, outpriority int, qualityperiodunit int,
  createtime varchar(19), dr int DEFAULT 0, ts varchar(19));
CREATE TABLE IF NOT EXISTS bd_areacl (pk_areacl varchar(20) NOT NULL PRIMARY KEY, areaclcode varchar, areaclname varchar,
  dr int DEFAULT 0, ts varchar(19));
CREATE TABLE IF NOT EXISTS bd_cubasdoc (pk_cubasdoc varchar(20) NOT NULL PRIMARY KEY, custcode varchar, custname
  varchar, custshortname varchar, pk_areacl varchar, pk_corp varchar, creator varchar, custprop int, dr int DEFAULT 0,
  ts varchar(19));
CREATE TABLE IF NOT EXISTS bd_cumandoc (pk_cumandoc varchar(20) NOT NULL PRIMARY KEY, pk_cubasdoc varchar, pk_corp
  varchar, pk_cusmandoc2 varchar, pk_cusmandoc3 varchar, pk_sendtype varchar, pk_currtype1 varchar, pk_payterm
  varchar, custflag int, dr int DEFAULT 0, ts varchar(19));
CREATE TABLE IF NOT EXISTS bd_calbody (pk_calbody varchar(20) NOT NULL PRIMARY KEY, bodycode varchar, bodyname varchar,
  pk_corp varchar(20), dr int DEFAULT 0, ts varchar(19));
CREATE TABLE IF NOT EXISTS bd_salestru (csalestruid varchar(20) NOT NULL PRIMARY KEY, vsalestrucode varchar,
  vsalestruname varchar, pk_corp varchar(20), dr int DEFAULT 0, ts varchar(19));
CREATE TABLE IF NOT EXISTS bd_stordoc (pk_stordoc varchar(20) NOT NULL PRIMARY KEY, storcode varchar, storname varchar,
  pk_corp varchar(20), dr int DEFAULT 0, ts varchar(19));
CREATE TABLE IF NOT EXISTS ic_onhandnum (pk_onhandnum varchar(20) NOT NULL PRIMARY KEY, cwarehouseid varchar(20),
  cinventoryid varchar(20), cinvbasid varchar(20), vlot varchar, vfree1 varchar, vfree2 varchar, vfree3 varchar,
  vfree4 varchar, nonhandnum decimal(28,8), pk_corp varchar(20), dr int DEFAULT 0, ts varchar(19));

-- Customer, inventory and sales-order modules
CREATE TABLE IF NOT EXISTS sm_pklock (pk_lock varchar(20) NOT NULL PRIMARY KEY, lockable varchar, locktype int,
  userid varchar, dsname varchar, ts varchar(19));
CREATE TABLE IF NOT EXISTS bd_invassign (pk_invassign varchar(20) NOT NULL PRIMARY KEY, pk_org varchar(20),
  pk_invmandoc varchar(20), dr int DEFAULT 0, ts varchar(19));
CREATE TABLE IF NOT EXISTS so_sale (csaleid varchar(20) NOT NULL PRIMARY KEY, vreceiptcode varchar, pk_corp varchar,
  ccalbodyid varchar, csalecorpid varchar, creceipttype varchar, cbiztype varchar, coperatorid varchar, ccustomerid
  varchar, creceiptcorpid varchar, creceiptcustomerid varchar, cdeptid varchar, cemployeeid varchar, ctransmodeid
  varchar, ccurrencytypeid varchar, ctermprotocolid varchar, vnote varchar, fstatus int, dbilldate varchar(10),
  dmakedate varchar(10), dbilltime varchar(19), ndiscountrate decimal(28,8), alrconfincomny decimal(28,8), ntotalnum
  decimal(28,8), nheadsummny decimal(28,8), bcodechanged boolean, bfreecustflag char(1), binitflag char(1),
  binvoicendflag char(1), boutendflag char(1), boverdate char(1), breceiptendflag char(1), bretinvflag char(1),
  btransendflag char(1), dr int DEFAULT 0, ts varchar(19));
CREATE TABLE IF NOT EXISTS so_sale_b (corder_bid varchar(20) NOT NULL PRIMARY KEY, csaleid varchar, crowno varchar,
  cinventoryid varchar, cinventoryid1 varchar, cinvbasdocid varchar, cunitid varchar, cquoteunitid varchar,
  cpackunitid varchar, creceiptcorpid varchar, cadvisecalbodyid varchar, ccurrencytypeid varchar, incoconfclose
  varchar, pk_corp varchar, frowstatus int, refundflag char(1), bbindflag char(1), bdericttrans char(1), blargessflag
  char(1), boosflag char(1), breturnprofit char(1), bsafeprice char(1), bsupplyflag char(1), nnumber decimal(28,8),
  nquoteunitnum decimal(28,8), nquoteunitrate decimal(28,8), ntaxrate decimal(28,8), ndiscountrate decimal(28,8),
  nitemdiscountrate decimal(28,8), nexchangeotobrate decimal(28,8), nprice decimal(28,8), ntaxprice decimal(28,8),
  nnetprice decimal(28,8), ntaxnetprice decimal(28,8), nmny decimal(28,8), ntaxmny decimal(28,8), nsummny
  decimal(28,8), norgqtprc decimal(28,8), norgqtnetprc decimal(28,8), norgqttaxprc decimal(28,8), norgqttaxnetprc
  decimal(28,8), noriginalcurprice decimal(28,8), noriginalcurnetprice decimal(28,8), noriginalcurtaxprice
  decimal(28,8), noriginalcurtaxnetprice decimal(28,8), noriginalcurmny decimal(28,8), noriginalcurtaxmny
  decimal(28,8), noriginalcursummny decimal(28,8), nqtnetprc decimal(28,8), nqttaxprc decimal(28,8), nqttaxnetprc
  decimal(28,8), dr int DEFAULT 0, ts varchar(19));

-- Stock bills
CREATE TABLE IF NOT EXISTS ic_bill_h (cbillhid varchar(20) NOT NULL PRIMARY KEY, vbillcode varchar, cbilltypecode
  varchar, pk_corp varchar, pk_calbody varchar, cwarehouseid varchar, coperatorid varchar, coperatoridnow varchar,
  cbizid varchar, cdptid varchar, cbiztypeid varchar, ccustomerid varchar, pk_cubasdocc varchar, cinventoryid varchar,
  vnote varchar, dbilldate varchar(10), fbillflag int, boutretflag char(1), bsalecooppur char(1), bassetcard char(1),
  freplenishflag char(1), dr int DEFAULT 0, ts varchar(19));
CREATE TABLE IF NOT EXISTS ic_bill_b (cbillbid varchar(20) NOT NULL PRIMARY KEY, cbillhid varchar, crowno varchar,
  cbodybilltypecode varchar, cbodywarehouseid varchar, pk_corp varchar, pk_calbody varchar, pk_bodycalbody varchar,
  cinvbasid varchar, cinventoryid varchar, cinventorycode varchar, cprojectid varchar, creceieveid varchar, vbatchcode
  varchar, vfree1 varchar, vfree2 varchar, vfree3 varchar, vfree4 varchar, cfirsttype varchar, cfirstbillhid varchar,
  cfirstbillbid varchar, vfirstbillcode varchar, csourcetype varchar, csourcebillhid varchar, csourcebillbid varchar,
  vsourcebillcode varchar, vsourcerowno varchar, cquoteunitid varchar, cquotecurrency varchar, dbizdate varchar(10),
  ddeliverdate varchar(10), fchecked int, ninnum decimal(28,8), nshouldinnum decimal(28,8), noutnum decimal(28,8),
  nshouldoutnum decimal(28,8), nprice decimal(28,8), nmny decimal(28,8), nplannedprice decimal(28,8), nplannedmny
  decimal(28,8), nquotentprice decimal(28,8), nquotentmny decimal(28,8), nquoteprice decimal(28,8), nquotemny
  decimal(28,8), nsaleprice decimal(28,8), nsalemny decimal(28,8), ntaxprice decimal(28,8), ntaxmny decimal(28,8),
  nbarcodenum decimal(28,8), processcost decimal(28,8), bbarcodeclose char(1), breturnprofit char(1), bsafeprice
  char(1), bsourcelargess char(1), btou8rm char(1), btransasset char(1), bzgflag char(1), fassertcardflag char(1),
  flargess char(1), isok char(1), bonroadflag char(1), btoinzgflag char(1), btoouttoiaflag char(1), dr int DEFAULT 0,
  ts varchar(19));

-- Requisition (20) and transfer (4K) bills through IplatFormEntry
CREATE TABLE IF NOT EXISTS po_praybill_h (cpraybillid varchar(20) NOT NULL PRIMARY KEY, vpraycode varchar, pk_corp
  varchar, coperator varchar, cpraypsn varchar, cdeptid varchar, vmemo varchar, caccountyear varchar, dpraydate
  varchar(10), ibillstatus int, ipraysource int, ipraytype int, dr int DEFAULT 0, ts varchar(19));
CREATE TABLE IF NOT EXISTS po_praybill_b (cpraybill_bid varchar(20) NOT NULL PRIMARY KEY, cpraybillid varchar, pk_corp
  varchar, pk_reqcorp varchar, cmangid varchar, cbaseid varchar, cprojectid varchar, vproducenum varchar, npraynum
  decimal(28,8), ddemanddate varchar(10), dsuggestdate varchar(10), dr int DEFAULT 0, ts varchar(19));
CREATE TABLE IF NOT EXISTS ic_special_h (cspecialhid varchar(20) NOT NULL PRIMARY KEY, vbillcode varchar,
  cbilltypecode varchar, pk_corp varchar, coperatorid varchar, coutwarehouseid varchar, cinwarehouseid varchar,
  dbilldate varchar(10), cshlddiliverdate varchar(10), vshldarrivedate varchar(10), fbillflag int, icheckmode int,
  iprintcount int, dr int DEFAULT 0, ts varchar(19));
CREATE TABLE IF NOT EXISTS ic_special_b (cspecialbid varchar(20) NOT NULL PRIMARY KEY, cspecialhid varchar,
  cinventoryid varchar, dshldtransnum decimal(28,8), dr int DEFAULT 0, ts varchar(19));
