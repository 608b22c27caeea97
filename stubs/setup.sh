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
# A Linux host for the redhat collectors: this machine itself, through its own sshd (own config
# and host key in /tmp/bmp-sshd, not the system one) on $SSH_ADDRESS:18422, with the user
# bmphost / bmphost of the example credentials (stubs/example/host.sql).
SSH_ADDRESS=${SSH_ADDRESS:-127.0.0.1}
command -v /usr/sbin/sshd >/dev/null || DEBIAN_FRONTEND=noninteractive apt-get install -y -qq openssh-server >/dev/null
id bmphost >/dev/null 2>&1 || useradd -m -s /bin/bash bmphost
echo 'bmphost:bmphost' | chpasswd
mkdir -p /tmp/bmp-sshd /run/sshd
[ -f /tmp/bmp-sshd/host_ecdsa_key ] || ssh-keygen -q -t ecdsa -N '' -f /tmp/bmp-sshd/host_ecdsa_key
printf '%s\n' "ListenAddress $SSH_ADDRESS:18422" 'HostKey /tmp/bmp-sshd/host_ecdsa_key' \
  'PidFile /tmp/bmp-sshd/sshd.pid' 'PasswordAuthentication yes' 'KbdInteractiveAuthentication no' \
  'UsePAM no' > /tmp/bmp-sshd/sshd_config
[ -f /tmp/bmp-sshd/sshd.pid ] && kill -0 "$(cat /tmp/bmp-sshd/sshd.pid)" 2>/dev/null \
  || /usr/sbin/sshd -f /tmp/bmp-sshd/sshd_config

# --- application servers ---

# --- databases ---

# --- syslog and traps ---

# --- business systems and the console ---
