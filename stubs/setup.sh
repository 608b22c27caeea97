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
DROP DATABASE IF EXISTS bmp;
CREATE DATABASE bmp CHARACTER SET utf8mb4;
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
# The device agent stand-ins of stubs/example/snmp.sql run from the build (the tests start their own).
if [ -f target/bmp-agent.jar ]; then bash stubs/snmp/agents.sh; fi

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
# apache2 with mod_status on 127.0.0.1:18580 (its own small config), the PageServer stand-ins of the
# example components (stubs/example/app.sql) on 18581-18584, and the TongWeb collectors' session
# file C:/nnomp/config.properties (a relative path here, in the directory the agent runs in).
if ! command -v apache2 >/dev/null; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq apache2 >/dev/null
fi
mkdir -p /tmp/apache-bmp
APACHE_LISTEN=127.0.0.1:18580 APACHE_RUN=/tmp/apache-bmp apache2 -f "$PWD/stubs/appserver/apache/httpd.conf" -k start || true
javac -d /tmp/appserver-stub stubs/java/com/appserver/PageServer.java
for s in tomcat:18581 jboss:18582 weblogic:18583 tongweb:18584; do
  nohup java -cp /tmp/appserver-stub com.appserver.PageServer "stubs/appserver/${s%%:*}" "${s##*:}" 127.0.0.1 admin secret \
    >"/tmp/appserver-${s%%:*}.log" 2>&1 &
done
mkdir -p C:/nnomp
[ -f C:/nnomp/config.properties ] || echo 'tongwebsession=' > C:/nnomp/config.properties

# --- databases ---
# nothing to install: the MySQL family watches this MariaDB (stubs/example/db.sql, user bmp)

# --- state sweep ---
# PingUtil runs the OS ping; 127.0.0.77 (example component 902, StateSweepTest) answers no ping.
if ! command -v iptables >/dev/null || ! command -v ping >/dev/null; then
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq iptables iputils-ping >/dev/null
fi
iptables -C INPUT -d 127.0.0.77/32 -p icmp --icmp-type echo-request -j DROP 2>/dev/null \
  || iptables -A INPUT -d 127.0.0.77/32 -p icmp --icmp-type echo-request -j DROP

# --- syslog and traps ---
# nc (netcat-openbsd, from the example sender's address 127.0.0.9) and snmptrap (snmp) to send a
# message or a trap to the agent's listeners by hand
command -v snmptrap >/dev/null && command -v nc >/dev/null \
  || DEBIAN_FRONTEND=noninteractive apt-get install -y -qq netcat-openbsd snmp >/dev/null

# --- business systems and the console ---
# the Tomcat manager status page of the example business system (stubs/example/business.sql) on
# 127.0.0.1:18980 (user tomcat/tomcat), served by the application servers' PageServer
javac -d /tmp/appserver-stub stubs/java/com/appserver/PageServer.java
nohup java -cp /tmp/appserver-stub com.appserver.PageServer stubs/business/tomcat 18980 127.0.0.1 tomcat tomcat \
  >/tmp/business-tomcat.log 2>&1 &
