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
# the SMTP receiver of the README's start (the tests use GreenMail); the other stand-ins are Java (README)
if ! command -v aiosmtpd >/dev/null; then
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq python3-aiosmtpd >/dev/null
fi

# --- SNMP devices ---

# --- hosts over SSH ---

# --- application servers ---

# --- databases ---

# --- syslog and traps ---

# --- business systems and the console ---
