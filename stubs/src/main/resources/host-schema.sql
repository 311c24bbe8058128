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
CREATE TABLE IF NOT EXISTS bd_invbasdoc (pk_invbasdoc varchar(20) NOT NULL PRIMARY KEY, invcode varchar, invname varchar,
  invspec varchar, invtype varchar, width varchar, height varchar, pk_measdoc varchar(20), pk_invcl varchar(20),
  pk_taxitems varchar(20), pk_corp varchar(20), creator varchar, dr int DEFAULT 0, ts varchar(19));
CREATE TABLE IF NOT EXISTS bd_invmandoc (pk_invmandoc varchar(20) NOT NULL PRIMARY KEY, pk_invbasdoc varchar(20),
  pk_corp varchar(20), dr int DEFAULT 0, ts varchar(19));
CREATE TABLE IF NOT EXISTS bd_areacl (pk_areacl varchar(20) NOT NULL PRIMARY KEY, areaclcode varchar, areaclname varchar,
  dr int DEFAULT 0, ts varchar(19));
CREATE TABLE IF NOT EXISTS bd_cubasdoc (pk_cubasdoc varchar(20) NOT NULL PRIMARY KEY, custcode varchar, custname varchar,
  pk_areacl varchar(20), pk_corp varchar(20), dr int DEFAULT 0, ts varchar(19));
CREATE TABLE IF NOT EXISTS bd_cumandoc (pk_cumandoc varchar(20) NOT NULL PRIMARY KEY, pk_cubasdoc varchar(20),
  pk_corp varchar(20), custflag int, dr int DEFAULT 0, ts varchar(19));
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

-- Stock bills

-- Requisition (20) and transfer (4K) bills through IplatFormEntry
