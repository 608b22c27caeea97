#!/usr/bin/env bash
# Installs and starts what the agent and its tests need on this machine: MariaDB with the
# application database (user bmp/bmp, database bmp, schema and definitions loaded).
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v mariadbd >/dev/null; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq mariadb-server mariadb-client >/dev/null
fi
service mariadb start >/dev/null || (mysqld_safe >/dev/null 2>&1 &)
for i in $(seq 1 30); do mysqladmin ping >/dev/null 2>&1 && break; sleep 1; done
mysql <<'SQL'
CREATE DATABASE IF NOT EXISTS bmp CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'bmp'@'localhost' IDENTIFIED BY 'bmp';
CREATE USER IF NOT EXISTS 'bmp'@'127.0.0.1' IDENTIFIED BY 'bmp';
GRANT ALL ON *.* TO 'bmp'@'localhost';
GRANT ALL ON *.* TO 'bmp'@'127.0.0.1';
FLUSH PRIVILEGES;
SQL
mysql bmp < src/main/resources/db/schema.sql
mysql bmp < src/main/resources/db/definitions.sql
for f in stubs/example/*.sql; do mysql bmp < "$f"; done

# --- incidents and alerts (console, upper system, SMTP, SMS gateway) ---

# --- SNMP devices ---

# --- hosts over SSH ---

# --- application servers ---

# --- databases ---

# --- syslog and traps ---

# --- business systems and the console ---
# the Tomcat manager status page of the example business system (stubs/example/business.sql) on
# 127.0.0.1:18980 (user tomcat/tomcat), served by the application servers' PageServer
javac -d /tmp/appserver-stub stubs/java/com/appserver/PageServer.java
nohup java -cp /tmp/appserver-stub com.appserver.PageServer stubs/business/tomcat 18980 127.0.0.1 tomcat tomcat \
  >/tmp/business-tomcat.log 2>&1 &
